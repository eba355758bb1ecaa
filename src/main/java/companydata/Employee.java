package companydata;

import java.sql.Date;

/**
 * Employee POJO
 */
public class Employee 
{
	/**
	 * Employee ID
	 */
	private int emp_id;
	
	/**
	 * Employee name
	 */
	private String emp_name;
	
	/**
	 * Employee number
	 */
	private String emp_no;
	
	/**
	 * Date hired
	 */
	private Date hire_date;
	
	/**
	 * Job title
	 */
	private String job;
	
	/**
	 * Salary
	 */
	private double salary;
	
	/**
	 * Employee department ID
	 */
	private int dept_id;
	
	/**
	 * Manager's employee ID
	 */
	private int mng_id;
	
	/**
	 * Default constructor 
	 */
	public Employee() {
		
	}
	
	/**
	 * Constructor with all fields
	 * @param emp_id
	 * @param emp_name
	 * @param emp_no
	 * @param hire_date
	 * @param job
	 * @param salary
	 * @param dept_id
	 * @param mng_id
	 */
	public Employee(int emp_id, String emp_name, String emp_no, Date hire_date, String job, double salary, int dept_id, int mng_id) 
	{
		this.emp_id = emp_id;
		this.emp_name = emp_name;
		this.emp_no = emp_no;
		this.hire_date = hire_date;
		this.job = job;
		this.salary = salary;
		this.dept_id = dept_id;
		this.mng_id = mng_id;
	}

	/**
	 * @return the id
	 */
	public int getId() {
		return emp_id;
	}

	/**
	 * @return the emp_name
	 */
	public String getEmpName() {
		return emp_name;
	}

	/**
	 * @return the emp_no
	 */
	public String getEmpNo() {
		return emp_no;
	}

	/**
	 * @return the hire_date
	 */
	public Date getHireDate() {
		return hire_date;
	}

	/**
	 * @return the job
	 */
	public String getJob() {
		return job;
	}

	/**
	 * @return the salary
	 */
	public double getSalary() {
		return salary;
	}

	/**
	 * @return the dept_id
	 */
	public int getDeptId() {
		return dept_id;
	}

	/**
	 * @return the mng_id
	 */
	public int getMngId() {
		return mng_id;
	}

	/**
	 * @param emp_name
	 *            the emp_name to set
	 */
	public void setEmpName(String emp_name) {
		this.emp_name = emp_name;
	}

	/**
	 * @param emp_no
	 *            the emp_no to set
	 */
	public void setEmpNo(String emp_no) {
		this.emp_no = emp_no;
	}

	/**
	 * @param hire_date
	 *            the hire_date to set
	 */
	public void setHireDate(Date hire_date) {
		this.hire_date = hire_date;
	}

	/**
	 * @param job
	 *            the job to set
	 */
	public void setJob(String job) {
		this.job = job;
	}

	/**
	 * @param salary
	 *            the salary to set
	 */
	public void setSalary(double salary) {
		this.salary = salary;
	}

	/**
	 * @param dept_id
	 *            the dept_id to set
	 */
	public void setDeptId(int dept_id) {
		this.dept_id = dept_id;
	}

	/**
	 * @param mng_id
	 *            the mng_id to set
	 */
	public void setMngId(int mng_id) {
		this.mng_id = mng_id;
	}
}

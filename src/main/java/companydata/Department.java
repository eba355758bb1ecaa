package companydata;

/**
 * Department POJO
 */
public class Department 
{
	/**
	 * Department ID
	 */
	private int dept_id;
	
	/**
	 * Company name
	 */
	private String company;
	
	/**
	 * Department name
	 */
	private String dept_name;
	
	/**
	 * Department number
	 */
	private String dept_no;
	
	/**
	 * Department location
	 */
	private String location;
	
	/**
	 * Constructor with all fields
	 * @param dept_id
	 * @param company
	 * @param dept_name
	 * @param dept_no
	 * @param location
	 */
	public Department(int dept_id, String company, String dept_name, String dept_no, String location) 
	{
		this.dept_id = dept_id;
		this.company = company;
		this.dept_name = dept_name;
		this.dept_no = dept_no;
		this.location = location;
	}

	/**
	 * @return the id
	 */
	public int getId() {
		return dept_id;
	}

	/**
	 * @return the company
	 */
	public String getCompany() {
		return company;
	}

	/**
	 * @return the dept_name
	 */
	public String getDeptName() {
		return dept_name;
	}

	/**
	 * @return the dept_no
	 */
	public String getDeptNo() {
		return dept_no;
	}

	/**
	 * @return the location
	 */
	public String getLocation() {
		return location;
	}
}

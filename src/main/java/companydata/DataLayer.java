package companydata;

import java.sql.Connection;
import java.sql.Date;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

/**
 * Performs DB operations 
 *
 */
public class DataLayer 
{
	/**
	 * Reference to the DB connection
	 */
	private Connection connect = null;
	
	/**
	 * Reference to the statement object
	 */
    private Statement statement = null;
    
    /**
     * Reference to the prepared statement object
     */
    private PreparedStatement preparedStatement = null;
    
    /**
     * Reference to the results object
     */
    private ResultSet resultSet = null;
    
    /**
     * DB Name
     */
	private String db = "";
	
	/**
	 * Host name, from the system property companydata.host
	 */
	private String host = System.getProperty("companydata.host", "db-host.example");
	
	/**
	 * Username
	 */
	private String user = "db_user";
	
	/**
	 * Password
	 */
	private String password = "YOUR_DB_PASSWORD";
	
	/**
	 * Prepares company name for DB reference
	 * @param company
	 */
	public DataLayer(String company)
	{
		// The database name is the company name with "_company" appended, so "abc" connects to
		// database "abc_company".
		this.db = company + "_company";
	}
	
	/**
	 * Deletes all company objects of specified company name
	 * @param company
	 * @return The number of rows affected
	 */
	public int deleteCompany(String company)
	{
		// This adds the rows each delete call reports, so a failed delete that returns 0 adds none.
		int numRows = 0;
		
		// Departments are read before anything is deleted, so the department loop at the end works
		// from this snapshot.
		List<Department> departments = this.getAllDepartment(company);
		// Employees are read before the placeholder manager is inserted, so the placeholder is not
		// in this list.
		List<Employee> employees = this.getAllEmployee(company);
		
		// With no employees, no placeholder is created and only departments are deleted.
		if (employees.size() > 0) {
			
			// A placeholder manager is inserted so that every employee can be re-pointed to a row
			// that is deleted only after all the others.
			Employee manager = new Employee();
			manager.setMngId(0);
			manager.setEmpNo("mgr delete");
			manager.setEmpName("mgr delete");
			manager.setSalary(0.00);
			manager.setJob("delete");
			// The placeholder takes the first employee's department, so that department must still
			// exist when the insert runs.
			manager.setDeptId(employees.get(0).getDeptId());		
			manager.setHireDate(new Date(new java.util.Date().getTime()));
			// The returned object carries the id the database generated, which is what the loops
			// compare against.
			manager = this.insertEmployee(manager);
			
			// Without the placeholder nothing can be re-pointed, so nothing is deleted.
			if (manager == null)
			{
				return numRows;
			}
			
			int id = manager.getId();
			
			for(Employee e : employees)
			{
				if(e.getId() != id)
				{
					// Each employee's manager is set to the placeholder before any employee is
					// deleted, so no remaining row points at an employee removed earlier in the
					// second loop.
					e.setMngId(id);
					this.updateEmployee(e);
					List<Timecard> timecards = this.getAllTimecard(e.getId());
					
					// Timecards are deleted before their employee; each adds the rows it removed.
					for (Timecard tc : timecards) 
					{
						numRows += this.deleteTimecard(tc.getId());
					}
				}
			}
			// The second pass deletes employees only after every employee has been re-pointed and
			// every timecard removed.
			for(Employee e : employees)
			{
				if(e.getId() != id)
				{
					numRows += this.deleteEmployee(e.getId());
				}		
			}
			// The placeholder is deleted last, once no other employee refers to it.
			numRows += this.deleteEmployee(id);
			
		}
		
		// Departments are deleted after all employees, since the placeholder and the employees
		// used their ids.
		for (Department d : departments) 
		{
			numRows += this.deleteDepartment(company, d.getId());
		}
		
		// Example: 2 departments and 3 employees with one timecard each gives 3 + 3 + 1 + 2 = 9.
		return numRows;
	}
	
	/**
	 * Retrieves a collection of all departments of specificed company name
	 * @param company
	 * @return List of departments
	 */
	public List<Department> getAllDepartment(String company)
	{
		List<Department> departments = new ArrayList<Department>();
		
		// An empty company name returns an empty list without opening a connection.
		if (company.length() == 0)
		{
			return departments;
		}
		
		// Each call opens its own connection and stores it, the statement and the result set in
		// the instance fields, so calls on one instance overwrite each other's fields.
		try {
			// This will load the MySQL driver, each DB has its own driver
			Class.forName("com.mysql.cj.jdbc.Driver");
			// Setup the connection with the DB
			this.connect = DriverManager
			    .getConnection("jdbc:mysql://" + this.host + "/"
			        + this.db + "?" + "user=" + this.user + "&password=" + this.password);

		    this.preparedStatement = connect
		        .prepareStatement("SELECT * FROM department WHERE company = ?");
		    this.preparedStatement.setString(1, company);
		    this.resultSet = preparedStatement.executeQuery();
		    
		    while (resultSet.next())
		    {
		    	String companyName = resultSet.getString("company");
		    	String deptName = resultSet.getString("dept_name");
		    	String deptNo = resultSet.getString("dept_no");
		    	String location = resultSet.getString("location");
		    	int deptId = resultSet.getInt("dept_id");
		    	
		    	Department d = new Department(deptId, companyName, deptName, deptNo, location);
		    	departments.add(d);
		    }
		}
		catch (SQLException e)
		{
			// On failure the rows read so far are returned, so a partial list is possible.
			System.out.println("******" + e.getMessage());
			return departments;
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return departments;
		}
		finally
		{
			// Runs on every path, including the early returns inside the try.
			this.close();
		}
		
		return departments;
	}
	
	/**
	 * Retrieves a single department of specified company name and department ID
	 * @param company
	 * @param dept_id
	 * @return Department object
	 */
	public Department getDepartment(String company, int dept_id)
	{
		// Ids below 1 and an empty company return null without a query.
		if (dept_id < 1 || company.length() == 0)
		{
			return null;
		}
		
		try {
			// This will load the MySQL driver, each DB has its own driver
			Class.forName("com.mysql.cj.jdbc.Driver");
			// Setup the connection with the DB
			this.connect = DriverManager
			    .getConnection("jdbc:mysql://" + this.host + "/"
			        + this.db + "?" + "user=" + this.user + "&password=" + this.password);

		    this.preparedStatement = connect
		        .prepareStatement("SELECT * FROM department WHERE dept_id = ? AND company = ?");
		    this.preparedStatement.setInt(1, dept_id);
		    this.preparedStatement.setString(2, company);
		    this.resultSet = preparedStatement.executeQuery();
		    
		    // Null means no department has that id for that company.
		    if (!resultSet.next())
		    {
		    	return null;
		    }
		    
		    String companyName = resultSet.getString("company");
	    	String deptName = resultSet.getString("dept_name");
	    	String deptNo = resultSet.getString("dept_no");
	    	String location = resultSet.getString("location");
	    	int deptId = resultSet.getInt("dept_id");
	    	
	    	return new Department(deptId, companyName, deptName, deptNo, location);
		}
		catch (SQLException e)
		{
			System.out.println("******" + e.getMessage());
			return null;
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return null;
		}
		finally
		{
			this.close();
		}
	}
	
	/**
	 * Retrieves a single department of specified company name and department number
	 * @param company
	 * @param dept_no
	 * @return Department object
	 */
	public Department getDepartmentNo(String company, String dept_no)
	{
		if (dept_no.length() == 0 || company.length() == 0)
		{
			return null;
		}
		
		try {
			// This will load the MySQL driver, each DB has its own driver
			Class.forName("com.mysql.cj.jdbc.Driver");
			// Setup the connection with the DB
			this.connect = DriverManager
			    .getConnection("jdbc:mysql://" + this.host + "/"
			        + this.db + "?" + "user=" + this.user + "&password=" + this.password);

		    this.preparedStatement = connect
		        .prepareStatement("SELECT * FROM department WHERE dept_no = ? AND company = ?");
		    this.preparedStatement.setString(1, dept_no);
		    this.preparedStatement.setString(2, company);
		    this.resultSet = this.preparedStatement.executeQuery();
		    
		    // If several departments share the number, only the first row returned is used.
		    if (!resultSet.next())
		    {
		    	return null;
		    }
		    
		    String companyName = resultSet.getString("company");
	    	String deptName = resultSet.getString("dept_name");
	    	String deptNo = resultSet.getString("dept_no");
	    	String location = resultSet.getString("location");
	    	int deptId = resultSet.getInt("dept_id");
	    	
	    	return new Department(deptId, companyName, deptName, deptNo, location);
		}
		catch (SQLException e)
		{
			System.out.println("******" + e.getMessage());
			return null;
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return null;
		}
		finally
		{
			this.close();
		}
	}
	
	
	/**
	 * Creates a department in the DB
	 * @param inDept department to be created
	 * @return new department added
	 */
	public Department insertDepartment(Department inDept)
	{
		try {
			// This will load the MySQL driver, each DB has its own driver
			Class.forName("com.mysql.cj.jdbc.Driver");
			// Setup the connection with the DB
			this.connect = DriverManager
			    .getConnection("jdbc:mysql://" + this.host + "/"
			        + this.db + "?" + "user=" + this.user + "&password=" + this.password);

		    // The department id in the input is ignored; the database generates it.
		    this.preparedStatement = connect
		        .prepareStatement("INSERT INTO department (company, dept_name, dept_no, location ) VALUES (?, ?, ?, ?)", Statement.RETURN_GENERATED_KEYS);
		    this.preparedStatement.setString(1, inDept.getCompany());
		    this.preparedStatement.setString(2, inDept.getDeptName());
		    this.preparedStatement.setString(3, inDept.getDeptNo());
		    this.preparedStatement.setString(4, inDept.getLocation());		    
		    
		    int affectedRows = this.preparedStatement.executeUpdate();
		    
		    if (affectedRows == 0)
		    {
		    	// Null means nothing was inserted.
		    	return null;
		    }
		    
		    this.resultSet = preparedStatement.getGeneratedKeys();
		    
		    if (!resultSet.next())
		    {
		    	// Null means the driver returned no generated key, even though the row was
		    	// inserted.
		    	return null;
		    }
		    
		    long id = resultSet.getLong(1);
		    
		    // The new row is read back, so the result holds the stored values rather than the
		    // input object's.
		    this.preparedStatement = connect
			        .prepareStatement("SELECT * FROM department WHERE dept_id = ?");
			this.preparedStatement.setLong(1, id);
			this.resultSet = this.preparedStatement.executeQuery();
		    
		    if (!resultSet.next())
		    {
		    	return null;
		    }
		    
		    String companyName = resultSet.getString("company");
	    	String deptName = resultSet.getString("dept_name");
	    	String deptNo = resultSet.getString("dept_no");
	    	String location = resultSet.getString("location");
	    	int deptId = resultSet.getInt("dept_id");
	    	
	    	return new Department(deptId, companyName, deptName, deptNo, location);
		}
		catch (SQLException e)
		{
			System.out.println("******" + e.getMessage());
			return null;
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return null;
		}
		finally
		{
			this.close();
		}
	}
	
	
	/**
	 * Updates a department in the DB if one exists
	 * @param inDept department to be updated
	 * @return updated department
	 */
	public Department updateDepartment(Department inDept)
	{
		try {
			// This will load the MySQL driver, each DB has its own driver
			Class.forName("com.mysql.cj.jdbc.Driver");
			// Setup the connection with the DB
			this.connect = DriverManager
			    .getConnection("jdbc:mysql://" + this.host + "/"
			        + this.db + "?" + "user=" + this.user + "&password=" + this.password);

		    
		    // The company column is not changed, and the row is matched by id alone.
		    this.preparedStatement = connect
			        .prepareStatement("UPDATE department SET dept_name = ?, dept_no = ?, location = ? WHERE dept_id = ?");
		    this.preparedStatement.setString(1, inDept.getDeptName());
		    this.preparedStatement.setString(2, inDept.getDeptNo());
		    this.preparedStatement.setString(3, inDept.getLocation());
		    this.preparedStatement.setInt(4, inDept.getId());
		    
		    int affectedRows = this.preparedStatement.executeUpdate();
		    
		    if (affectedRows == 0)
		    {
		    	// Null means no row had that id.
		    	return null;
		    }
		    
		    this.preparedStatement = connect
			        .prepareStatement("SELECT * FROM department WHERE dept_id = ?");
		    this.preparedStatement.setInt(1, inDept.getId());
		    this.resultSet = preparedStatement.executeQuery();
		    
		    if (!resultSet.next())
		    {
		    	return null;
		    }
		    
		    String companyName = resultSet.getString("company");
	    	String deptName = resultSet.getString("dept_name");
	    	String deptNo = resultSet.getString("dept_no");
	    	String location = resultSet.getString("location");
	    	int deptId = resultSet.getInt("dept_id");
	    	
	    	return new Department(deptId, companyName, deptName, deptNo, location);
		}
		catch (SQLException e)
		{
			System.out.println("******" + e.getMessage());
			return null;
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return null;
		}
		finally
		{
			this.close();
		}
	}
	
	
	/**
	 * Deletes department of specified company name and department ID
	 * @param company
	 * @param dept_id
	 * @return number of rows affected
	 */
	public int deleteDepartment(String company, int dept_id)
	{
		try {
			// This will load the MySQL driver, each DB has its own driver
			Class.forName("com.mysql.cj.jdbc.Driver");
			// Setup the connection with the DB
			this.connect = DriverManager
			    .getConnection("jdbc:mysql://" + this.host + "/"
			        + this.db + "?" + "user=" + this.user + "&password=" + this.password);

		    // Both id and company must match, so an id from another company deletes nothing.
		    this.preparedStatement = connect
		        .prepareStatement("DELETE from department WHERE dept_id = ? AND company = ?");
		    this.preparedStatement.setInt(1, dept_id);
		    this.preparedStatement.setString(2, company);	    
		    
		    // Returns 0 when nothing matched; errors also return 0.
		    return this.preparedStatement.executeUpdate();
		    
		}
		catch (SQLException e)
		{
			System.out.println("******" + e.getMessage());
			return 0;
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return 0;
		}
		finally
		{
			this.close();
		}
	}
	
	/**
	 * Creates an employee in the DB
	 * @param inEmp employee to be created
	 * @return new employee added
	 */
	public Employee insertEmployee(Employee inEmp)
	{
		try {
			// This will load the MySQL driver, each DB has its own driver
			Class.forName("com.mysql.cj.jdbc.Driver");
			// Setup the connection with the DB
			this.connect = DriverManager
			    .getConnection("jdbc:mysql://" + this.host + "/"
			        + this.db + "?" + "user=" + this.user + "&password=" + this.password);

		    // The employee id in the input is ignored; the database generates it.
		    this.preparedStatement = connect
		        .prepareStatement("INSERT INTO employee (emp_name, emp_no, hire_date, job, salary, dept_id, mng_id ) VALUES (?, ?, ?, ?, ?, ?, ?)", Statement.RETURN_GENERATED_KEYS);
		    this.preparedStatement.setString(1, inEmp.getEmpName());
		    this.preparedStatement.setString(2, inEmp.getEmpNo());
		    this.preparedStatement.setDate(3, inEmp.getHireDate());
		    this.preparedStatement.setString(4, inEmp.getJob());
		    this.preparedStatement.setDouble(5, inEmp.getSalary());
		    this.preparedStatement.setInt(6, inEmp.getDeptId());
		    // The placeholder manager in deleteCompany passes 0 here.
		    this.preparedStatement.setInt(7, inEmp.getMngId());
		    
		    int affectedRows = this.preparedStatement.executeUpdate();
		    
		    if (affectedRows == 0)
		    {
		    	return null;
		    }
		    
		    this.resultSet = preparedStatement.getGeneratedKeys();
		    
		    if (!resultSet.next())
		    {
		    	return null;
		    }
		    
		    long id = resultSet.getLong(1);
		    
		    this.preparedStatement = connect
			        .prepareStatement("SELECT * FROM employee WHERE emp_id = ?");
			this.preparedStatement.setLong(1, id);
			this.resultSet = this.preparedStatement.executeQuery();
		    
		    if (!resultSet.next())
		    {
		    	return null;
		    }
		    
		    String empName = resultSet.getString("emp_name");
	    	String empNo = resultSet.getString("emp_no");
	    	Date hireDate = resultSet.getDate("hire_date");
	    	String job = resultSet.getString("job");
	    	double salary = resultSet.getDouble("salary");
	    	int deptId = resultSet.getInt("dept_id");
	    	int empId = resultSet.getInt("emp_id");
	    	// getInt returns 0 for a SQL NULL, so a missing manager reads as 0.
	    	int mngId = resultSet.getInt("mng_id");
	    	
	    	return new Employee(empId, empName, empNo, hireDate, job, salary, deptId, mngId);
		}
		catch (SQLException e)
		{
			System.out.println("******" + e.getMessage());
			return null;
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return null;
		}
		finally
		{
			// Close result set and connection
			this.close();
		}
	}
	
	/**
	 * Retrieves list of employees of specified company name
	 * @param company
	 * @return List of employees
	 */
	public List<Employee> getAllEmployee(String company)
	{
		List<Employee> employees = new ArrayList<Employee>();
		
		if (company.length() == 0)
		{
			return employees;
		}
		
		try {
			// This will load the MySQL driver, each DB has its own driver
			Class.forName("com.mysql.cj.jdbc.Driver");
			// Setup the connection with the DB
			this.connect = DriverManager
			    .getConnection("jdbc:mysql://" + this.host + "/"
			        + this.db + "?" + "user=" + this.user + "&password=" + this.password);

			// The WHERE on department.company drops employees whose department row is missing,
			// despite the LEFT JOIN. USING merges dept_id, so reading it by name is unambiguous.
			this.preparedStatement = this.connect
			        .prepareStatement("SELECT * FROM employee LEFT JOIN department USING(dept_id) WHERE department.company = ?");
			this.preparedStatement.setString(1, company);
			this.resultSet = this.preparedStatement.executeQuery();
			
			while (resultSet.next())
			{
				String empName = resultSet.getString("emp_name");
		    	String empNo = resultSet.getString("emp_no");
		    	int empId = resultSet.getInt("emp_id");
		    	Date hireDate = resultSet.getDate("hire_date");
		    	String job = resultSet.getString("job");
		    	double salary = resultSet.getDouble("salary");
		    	int deptId = resultSet.getInt("dept_id");
		    	int mngId = resultSet.getInt("mng_id");
		    	
		    	Employee emp = new Employee(empId, empName, empNo, hireDate, job, salary, deptId, mngId);
		    	employees.add(emp);
			}
		}
		catch (SQLException e)
		{
			System.out.println("******" + e.getMessage());
			return employees;
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return employees;
		}
		finally
		{
			this.close();
		}
		
		return employees;
	}
	
	
	/**
	 * Retrieves a single employee of specified ID
	 * @param emp_id
	 * @return Single employee object
	 */
	public Employee getEmployee(int emp_id)
	{
		// Ids below 1 return null without a query.
		if (emp_id < 1)
		{
			return null;
		}
		
		try {
			// This will load the MySQL driver, each DB has its own driver
			Class.forName("com.mysql.cj.jdbc.Driver");
			// Setup the connection with the DB
			this.connect = DriverManager
			    .getConnection("jdbc:mysql://" + this.host + "/"
			        + this.db + "?" + "user=" + this.user + "&password=" + this.password);

			this.preparedStatement = this.connect
			        .prepareStatement("SELECT * FROM employee WHERE emp_id = ?");
			this.preparedStatement.setInt(1, emp_id);
			this.resultSet = this.preparedStatement.executeQuery();
			
			if (!this.resultSet.next())
			{
				return null;
			}
			
			String empName = resultSet.getString("emp_name");
	    	String empNo = resultSet.getString("emp_no");
	    	int empId = resultSet.getInt("emp_id");
	    	Date hireDate = resultSet.getDate("hire_date");
	    	String job = resultSet.getString("job");
	    	double salary = resultSet.getDouble("salary");
	    	int deptId = resultSet.getInt("dept_id");
	    	int mngId = resultSet.getInt("mng_id");
	    	
	    	return new Employee(empId, empName, empNo, hireDate, job, salary, deptId, mngId);
		}
		catch (SQLException e)
		{
			System.out.println("******" + e.getMessage());
			return null;
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return null;
		}
		finally
		{
			this.close();
		}
	}
	
	/**
	 * Updates an employee in the DB if one exists
	 * @param inEmp employee details to be updated
	 * @return updated employee
	 */
	public Employee updateEmployee(Employee inEmp)
	{
		try {
			// This will load the MySQL driver, each DB has its own driver
			Class.forName("com.mysql.cj.jdbc.Driver");
			// Setup the connection with the DB
			this.connect = DriverManager
			    .getConnection("jdbc:mysql://" + this.host + "/"
			        + this.db + "?" + "user=" + this.user + "&password=" + this.password);

		    // Every column is overwritten from the input, so fields left unset on the input
		    // replace the stored values.
		    this.preparedStatement = connect
			        .prepareStatement("UPDATE employee SET emp_name = ?, emp_no = ?, hire_date = ?, job = ?, salary = ?, dept_id = ?, mng_id = ? WHERE emp_id = ?");
		    this.preparedStatement.setString(1, inEmp.getEmpName());
		    this.preparedStatement.setString(2, inEmp.getEmpNo());
		    this.preparedStatement.setDate(3, inEmp.getHireDate());
		    this.preparedStatement.setString(4, inEmp.getJob());
		    this.preparedStatement.setDouble(5, inEmp.getSalary());
		    this.preparedStatement.setInt(6, inEmp.getDeptId());
		    this.preparedStatement.setInt(7, inEmp.getMngId());
		    this.preparedStatement.setInt(8, inEmp.getId());
		    
		    int affectedRows = this.preparedStatement.executeUpdate();
		    
		    if (affectedRows == 0)
		    {
		    	return null;
		    }
		    
		    this.preparedStatement = connect
			        .prepareStatement("SELECT * FROM employee WHERE emp_id = ?");
		    this.preparedStatement.setInt(1, inEmp.getId());
		    this.resultSet = preparedStatement.executeQuery();
		    
		    if (!resultSet.next())
		    {
		    	return null;
		    }
		    
		    String empName = resultSet.getString("emp_name");
	    	String empNo = resultSet.getString("emp_no");
	    	int empId = resultSet.getInt("emp_id");
	    	Date hireDate = resultSet.getDate("hire_date");
	    	String job = resultSet.getString("job");
	    	double salary = resultSet.getDouble("salary");
	    	int deptId = resultSet.getInt("dept_id");
	    	int mngId = resultSet.getInt("mng_id");
	    	
	    	return new Employee(empId, empName, empNo, hireDate, job, salary, deptId, mngId);	  
		}
		catch (SQLException e)
		{
			System.out.println("******" + e.getMessage());
			return null;
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return null;
		}
		finally
		{
			this.close();
		}		
	}
	
	/**
	 * Deletes an employee of specified ID
	 * @param emp_id
	 * @return number of rows affected
	 */
	public int deleteEmployee(int emp_id)
	{
		try {
			// This will load the MySQL driver, each DB has its own driver
			Class.forName("com.mysql.cj.jdbc.Driver");
			// Setup the connection with the DB
			this.connect = DriverManager
			    .getConnection("jdbc:mysql://" + this.host + "/"
			        + this.db + "?" + "user=" + this.user + "&password=" + this.password);

		    // The row is matched by id alone, with no company check.
		    this.preparedStatement = connect
		        .prepareStatement("DELETE from employee WHERE emp_id = ?");
		    this.preparedStatement.setInt(1, emp_id);
		    
		    return this.preparedStatement.executeUpdate();
		    
		}
		catch (SQLException e)
		{
			System.out.println("******" + e.getMessage());
			return 0;
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return 0;
		}
		finally
		{
			this.close();
		}
	}
	
	/**
	 * Creates a timecard in the DB
	 * @param inTC time card to be created
	 * @return new time card added to db
	 */
	public Timecard insertTimecard(Timecard inTC)
	{
		try {
			// This will load the MySQL driver, each DB has its own driver
			Class.forName("com.mysql.cj.jdbc.Driver");
			// Setup the connection with the DB
			this.connect = DriverManager
			    .getConnection("jdbc:mysql://" + this.host + "/"
			        + this.db + "?" + "user=" + this.user + "&password=" + this.password);

		    // The timecard id in the input is ignored; the database generates it.
		    this.preparedStatement = connect
		        .prepareStatement("INSERT INTO timecard (start_time, end_time, emp_id ) VALUES (?, ?, ?)", Statement.RETURN_GENERATED_KEYS);
		    this.preparedStatement.setTimestamp(1, inTC.getStartTime());
		    this.preparedStatement.setTimestamp(2, inTC.getEndTime());
		    this.preparedStatement.setInt(3, inTC.getEmpId());
		    
		    int affectedRows = this.preparedStatement.executeUpdate();
		    
		    if (affectedRows == 0)
		    {
		    	return null;
		    }
		    
		    this.resultSet = preparedStatement.getGeneratedKeys();
		    
		    if (!resultSet.next())
		    {
		    	return null;
		    }
		    
		    long id = resultSet.getLong(1);
		    
		    this.preparedStatement = connect
			        .prepareStatement("SELECT * FROM timecard WHERE timecard_id = ?");
			this.preparedStatement.setLong(1, id);
			this.resultSet = this.preparedStatement.executeQuery();
		    
		    if (!resultSet.next())
		    {
		    	return null;
		    }
		    
		    Timestamp startTime = resultSet.getTimestamp("start_time");
		    Timestamp endTime = resultSet.getTimestamp("end_time");
		    int empId = resultSet.getInt("emp_id");
		    int tcId = resultSet.getInt("timecard_id");
	    	
	    	return new Timecard(tcId, startTime, endTime, empId);
		}
		catch (SQLException e)
		{
			System.out.println("******" + e.getMessage());
			return null;
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return null;
		}
		finally
		{
			this.close();
		}
	}
	
	/**
	 * Retrieves a list of timecard objects of specified employee ID
	 * @param emp_id
	 * @return List of timecard objects
	 */
	public List<Timecard> getAllTimecard(int emp_id)
	{
		List<Timecard> timecards = new ArrayList<Timecard>();
		
		// Ids below 1 return an empty list without a query.
		if (emp_id < 1)
		{
			return timecards;
		}
		
		try {
			// This will load the MySQL driver, each DB has its own driver
			Class.forName("com.mysql.cj.jdbc.Driver");
			// Setup the connection with the DB
			this.connect = DriverManager
			    .getConnection("jdbc:mysql://" + this.host + "/"
			        + this.db + "?" + "user=" + this.user + "&password=" + this.password);

			this.preparedStatement = this.connect
			        .prepareStatement("SELECT * FROM timecard where emp_id = ?");
			this.preparedStatement.setInt(1, emp_id);
			this.resultSet = this.preparedStatement.executeQuery();
			
			while (this.resultSet.next())
			{
				Timestamp startTime = resultSet.getTimestamp("start_time");
			    Timestamp endTime = resultSet.getTimestamp("end_time");
			    int empId = resultSet.getInt("emp_id");
			    int tcId = resultSet.getInt("timecard_id");
			    
			    Timecard tc = new Timecard(tcId, startTime, endTime, empId);
			    timecards.add(tc);
			}
		}
		catch (SQLException e)
		{
			System.out.println("******" + e.getMessage());
			return timecards;
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return timecards;
		}
		finally
		{
			this.close();
		}
		
		return timecards;
	}
	
	/**
	 * Retrieves a single timecard object of specified timecard ID
	 * @param timecard_id
	 * @return single timecard object
	 */
	public Timecard getTimecard(int timecard_id)
	{
		// Ids below 1 return null without a query.
		if (timecard_id < 1)
		{
			return null;
		}
		
		try {
			// This will load the MySQL driver, each DB has its own driver
			Class.forName("com.mysql.cj.jdbc.Driver");
			// Setup the connection with the DB
			this.connect = DriverManager
			    .getConnection("jdbc:mysql://" + this.host + "/"
			        + this.db + "?" + "user=" + this.user + "&password=" + this.password);

			this.preparedStatement = this.connect
			        .prepareStatement("SELECT * FROM timecard where timecard_id = ?");
			this.preparedStatement.setInt(1, timecard_id);
			this.resultSet = this.preparedStatement.executeQuery();
			
			if (!this.resultSet.next())
			{
				return null;
			}
			
			Timestamp startTime = resultSet.getTimestamp("start_time");
		    Timestamp endTime = resultSet.getTimestamp("end_time");
		    int empId = resultSet.getInt("emp_id");
		    int tcId = resultSet.getInt("timecard_id");
		    
		    return new Timecard(tcId, startTime, endTime, empId);
		}
		catch (SQLException e)
		{
			System.out.println("******" + e.getMessage());
			return null;
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return null;
		}
		finally
		{
			this.close();
		}
	}
	
	/**
	 * Updates a timecard in the DB if one exists
	 * @param inTC time card to be updated
	 * @return updated time card object
	 */
	public Timecard updateTimecard(Timecard inTC)
	{
		try {
			// This will load the MySQL driver, each DB has its own driver
			Class.forName("com.mysql.cj.jdbc.Driver");
			// Setup the connection with the DB
			this.connect = DriverManager
			    .getConnection("jdbc:mysql://" + this.host + "/"
			        + this.db + "?" + "user=" + this.user + "&password=" + this.password);

		    
		    // The employee is not changed; only the times are updated, matched by timecard id.
		    this.preparedStatement = connect
			        .prepareStatement("UPDATE timecard SET start_time = ?, end_time = ? WHERE timecard_id = ?");
		    this.preparedStatement.setTimestamp(1, inTC.getStartTime());
		    this.preparedStatement.setTimestamp(2, inTC.getEndTime());
		    this.preparedStatement.setInt(3, inTC.getId());
		    
		    int affectedRows = this.preparedStatement.executeUpdate();
		    
		    if (affectedRows == 0)
		    {
		    	return null;
		    }
		    
		    this.preparedStatement = connect
			        .prepareStatement("SELECT * FROM timecard WHERE timecard_id = ?");
		    this.preparedStatement.setInt(1, inTC.getId());
		    this.resultSet = preparedStatement.executeQuery();
		    
		    if (!resultSet.next())
		    {
		    	return null;
		    }
		    
		    Timestamp startTime = resultSet.getTimestamp("start_time");
		    Timestamp endTime = resultSet.getTimestamp("end_time");
		    int empId = resultSet.getInt("emp_id");
		    int tcId = resultSet.getInt("timecard_id");
	    	
	    	return new Timecard(tcId, startTime, endTime, empId);
		}
		catch (SQLException e)
		{
			System.out.println("******" + e.getMessage());
			return null;
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return null;
		}
		finally
		{
			this.close();
		}
	}
	
	/**
	 * Deletes a timecard of specified timecard ID
	 * @param timecard_id
	 * @return number of rows affected
	 */
	public int deleteTimecard(int timecard_id)
	{
		try {
			// This will load the MySQL driver, each DB has its own driver
			Class.forName("com.mysql.cj.jdbc.Driver");
			// Setup the connection with the DB
			this.connect = DriverManager
			    .getConnection("jdbc:mysql://" + this.host + "/"
			        + this.db + "?" + "user=" + this.user + "&password=" + this.password);

		    this.preparedStatement = connect
		        .prepareStatement("DELETE from timecard WHERE timecard_id = ?");
		    this.preparedStatement.setInt(1, timecard_id);
		    
		    return this.preparedStatement.executeUpdate();
		}
		catch (SQLException e)
		{
			System.out.println("******" + e.getMessage());
			return 0;
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return 0;
		}
		finally
		{
			this.close();
		}
	}
	
	
	/**
	 * Closes DB connection
	 */
	public void close() {
	    // Errors while closing are swallowed so that a close failure in a finally block never
	    // replaces the method's return value.
	    try {
	      // Close the result set
	      if (this.resultSet != null)
	      {
	    	  this.resultSet.close();
	      }
	      // Close the statement
	      if (this.statement != null)
	      {
	    	  this.statement.close();
	      }
	      // Close connection
	      if (this.connect != null)
	      {
	    	  this.connect.close();
	      }
	      
	    } catch (Exception e) {}
	  
  }

}

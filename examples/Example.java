/*
 * Walks the data layer through one company's lifecycle: stores a department, an employee and a
 * timecard, each linked by the id of the object the previous insert returned, prints each kind
 * back, then deletes the company and prints that call's result.
 */
import java.sql.Date;
import java.sql.Timestamp;

import companydata.DataLayer;
import companydata.Department;
import companydata.Employee;
import companydata.Timecard;

/**
 * Stores a department, an employee and a timecard of the company "acme", reads them back, then
 * deletes the company.
 */
public class Example 
{
	/**
	 * Runs the example
	 * @param args unused
	 */
	public static void main(String[] args) 
	{
		DataLayer dl = new DataLayer("acme");
		
		Department d = dl.insertDepartment(new Department(0, "acme", "Sales", "d10", "Boston"));
		// The employee uses the id from the returned department, not the 0 passed in, so the
		// department must be inserted first; the last 0 is the manager id.
		Employee e = dl.insertEmployee(new Employee(0, "Ann Lee", "e1", Date.valueOf("2024-03-01"), "clerk", 4200.0, d.getId(), 0));
		dl.insertTimecard(new Timecard(Timestamp.valueOf("2024-03-04 09:00:00"), Timestamp.valueOf("2024-03-04 17:00:00"), e.getId()));
		
		for (Department dept : dl.getAllDepartment("acme")) {
			System.out.println("department " + dept.getId() + ": " + dept.getDeptName() + ", " + dept.getDeptNo() + ", " + dept.getLocation());
		}
		for (Employee emp : dl.getAllEmployee("acme")) {
			System.out.println("employee " + emp.getId() + ": " + emp.getEmpName() + ", " + emp.getJob() + ", hired " + emp.getHireDate() + ", salary " + emp.getSalary());
		}
		// Timecards are listed by employee id rather than by company name.
		for (Timecard tc : dl.getAllTimecard(e.getId())) {
			System.out.println("timecard " + tc.getId() + ": " + tc.getStartTime() + " to " + tc.getEndTime());
		}
		
		System.out.println("deleteCompany: " + dl.deleteCompany("acme"));
	}
}

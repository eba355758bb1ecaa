package companydata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.List;

import org.junit.Test;

/**
 * Tests DataLayer on the database test_company, which .ci/setup-db creates
 */
public class DataLayerTest 
{
	/**
	 * Start of a timecard
	 */
	private static final Timestamp START = Timestamp.valueOf("2024-03-04 09:00:00");
	
	/**
	 * End of a timecard
	 */
	private static final Timestamp END = Timestamp.valueOf("2024-03-04 17:00:00");
	
	/**
	 * The data layer under test
	 */
	private final DataLayer dl = new DataLayer("test");
	
	/**
	 * A company name of this test's own, so that each test starts from its own data
	 */
	private final String company = "c" + System.nanoTime();
	
	/**
	 * Stores a department
	 * @param company
	 * @param dept_no
	 * @return the stored department
	 */
	private Department dept(String company, String dept_no) {
		return dl.insertDepartment(new Department(0, company, "Sales", dept_no, "Boston"));
	}
	
	/**
	 * Stores an employee
	 * @param dept_id
	 * @return the stored employee
	 */
	private Employee emp(int dept_id) {
		return dl.insertEmployee(new Employee(0, "Ann", "e1", Date.valueOf("2024-03-01"), "clerk", 4200.5, dept_id, 0));
	}
	
	/**
	 * Stores a timecard
	 * @param emp_id
	 * @return the stored timecard
	 */
	private Timecard card(int emp_id) {
		return dl.insertTimecard(new Timecard(START, END, emp_id));
	}

	/**
	 * insertDepartment stores the department under a generated id
	 */
	@Test
	public void insertDepartment() {
		Department d = dept(company, "d1");
		assertTrue(d.getId() > 0);
		assertEquals(company, d.getCompany());
		assertEquals("Sales", d.getDeptName());
		assertEquals("d1", d.getDeptNo());
		assertEquals("Boston", d.getLocation());
	}

	/**
	 * getAllDepartment lists only the company's departments
	 */
	@Test
	public void getAllDepartment() {
		dept(company, "d1");
		dept(company, "d2");
		dept(company + "x", "d3");
		List<Department> all = dl.getAllDepartment(company);
		assertEquals(2, all.size());
		assertEquals(company, all.get(1).getCompany());
	}

	/**
	 * getDepartment and getDepartmentNo find a department by id and by number
	 */
	@Test
	public void getDepartment() {
		Department d = dept(company, "d1");
		assertEquals("d1", dl.getDepartment(company, d.getId()).getDeptNo());
		assertEquals(d.getId(), dl.getDepartmentNo(company, "d1").getId());
	}

	/**
	 * updateDepartment changes name, number and location, but keeps the company
	 */
	@Test
	public void updateDepartment() {
		Department d = dept(company, "d1");
		Department u = dl.updateDepartment(new Department(d.getId(), "other", "Support", "d9", "Denver"));
		assertEquals("Support", u.getDeptName());
		assertEquals("d9", u.getDeptNo());
		assertEquals("Denver", dl.getDepartment(company, d.getId()).getLocation());
		assertEquals(company, u.getCompany());
	}

	/**
	 * deleteDepartment removes the department
	 */
	@Test
	public void deleteDepartment() {
		Department d = dept(company, "d1");
		assertEquals(1, dl.deleteDepartment(company, d.getId()));
		assertNull(dl.getDepartment(company, d.getId()));
	}

	/**
	 * insertEmployee stores the employee with hire date and salary
	 */
	@Test
	public void insertEmployee() {
		Department d = dept(company, "d1");
		Employee e = emp(d.getId());
		assertTrue(e.getId() > 0);
		assertEquals(Date.valueOf("2024-03-01"), e.getHireDate());
		assertEquals(4200.5, e.getSalary(), 0);
		assertEquals(d.getId(), e.getDeptId());
	}

	/**
	 * getAllEmployee lists the employees of the company's departments only
	 */
	@Test
	public void getAllEmployee() {
		emp(dept(company, "d1").getId());
		emp(dept(company, "d2").getId());
		emp(dept(company + "x", "d1").getId());
		assertEquals(2, dl.getAllEmployee(company).size());
	}

	/**
	 * getEmployee finds an employee by id
	 */
	@Test
	public void getEmployee() {
		Employee e = emp(dept(company, "d1").getId());
		assertEquals("Ann", dl.getEmployee(e.getId()).getEmpName());
	}

	/**
	 * updateEmployee overwrites every column
	 */
	@Test
	public void updateEmployee() {
		Employee e = emp(dept(company, "d1").getId());
		int d2 = dept(company, "d2").getId();
		Employee u = dl.updateEmployee(new Employee(e.getId(), "Bob", "e2", Date.valueOf("2025-01-02"), "manager", 5000, d2, e.getId()));
		assertEquals("Bob", u.getEmpName());
		assertEquals("e2", u.getEmpNo());
		assertEquals(Date.valueOf("2025-01-02"), u.getHireDate());
		assertEquals("manager", dl.getEmployee(e.getId()).getJob());
		assertEquals(5000, u.getSalary(), 0);
		assertEquals(d2, u.getDeptId());
		assertEquals(e.getId(), u.getMngId());
	}

	/**
	 * deleteEmployee removes the employee
	 */
	@Test
	public void deleteEmployee() {
		Employee e = emp(dept(company, "d1").getId());
		assertEquals(1, dl.deleteEmployee(e.getId()));
		assertNull(dl.getEmployee(e.getId()));
	}

	/**
	 * insertTimecard stores start and end times
	 */
	@Test
	public void insertTimecard() {
		Employee e = emp(dept(company, "d1").getId());
		Timecard t = card(e.getId());
		assertTrue(t.getId() > 0);
		assertEquals(START, t.getStartTime());
		assertEquals(END, t.getEndTime());
		assertEquals(e.getId(), t.getEmpId());
	}

	/**
	 * getAllTimecard lists only the employee's timecards
	 */
	@Test
	public void getAllTimecard() {
		int dept_id = dept(company, "d1").getId();
		Employee e = emp(dept_id);
		card(e.getId());
		card(e.getId());
		card(emp(dept_id).getId());
		assertEquals(2, dl.getAllTimecard(e.getId()).size());
	}

	/**
	 * getTimecard finds a timecard by id
	 */
	@Test
	public void getTimecard() {
		Timecard t = card(emp(dept(company, "d1").getId()).getId());
		assertEquals(END, dl.getTimecard(t.getId()).getEndTime());
	}

	/**
	 * updateTimecard changes the times, but keeps the employee
	 */
	@Test
	public void updateTimecard() {
		int dept_id = dept(company, "d1").getId();
		Timecard t = card(emp(dept_id).getId());
		Timestamp end = Timestamp.valueOf("2024-03-04 18:30:00");
		Timecard u = dl.updateTimecard(new Timecard(t.getId(), END, end, emp(dept_id).getId()));
		assertEquals(END, u.getStartTime());
		assertEquals(end, dl.getTimecard(t.getId()).getEndTime());
		assertEquals(t.getEmpId(), u.getEmpId());
	}

	/**
	 * deleteTimecard removes the timecard
	 */
	@Test
	public void deleteTimecard() {
		Timecard t = card(emp(dept(company, "d1").getId()).getId());
		assertEquals(1, dl.deleteTimecard(t.getId()));
		assertNull(dl.getTimecard(t.getId()));
	}

	/**
	 * deleteCompany removes the company's departments, employees and timecards, leaves another
	 * company's alone, and counts the rows deleted
	 */
	@Test
	public void deleteCompany() {
		int d1 = dept(company, "d1").getId();
		int d2 = dept(company, "d2").getId();
		Timecard t = card(emp(d1).getId());
		card(emp(d1).getId());
		card(emp(d2).getId());
		Timecard kept = card(emp(dept(company + "x", "d1").getId()).getId());
		assertEquals(9, dl.deleteCompany(company));
		assertTrue(dl.getAllDepartment(company).isEmpty());
		assertTrue(dl.getAllEmployee(company).isEmpty());
		assertNull(dl.getEmployee(t.getEmpId()));
		assertNull(dl.getTimecard(t.getId()));
		assertEquals(1, dl.getAllEmployee(company + "x").size());
		assertNotNull(dl.getTimecard(kept.getId()));
	}

	/**
	 * An empty company name or an id below 1 finds nothing
	 */
	@Test
	public void emptyNameOrIdBelowOneFindsNothing() {
		emp(dept("", "d1").getId());
		assertTrue(dl.getAllDepartment("").isEmpty());
		assertTrue(dl.getAllEmployee("").isEmpty());
		assertNull(dl.getDepartmentNo("", "d1"));
		assertNull(dl.getDepartment(company, 0));
		assertNull(dl.getEmployee(0));
		assertNull(dl.getTimecard(0));
		assertTrue(dl.getAllTimecard(0).isEmpty());
	}

	/**
	 * A department is neither found nor deleted under another company's name
	 */
	@Test
	public void otherCompanyNameFindsAndDeletesNothing() {
		Department d = dept(company, "d1");
		assertNull(dl.getDepartment("other", d.getId()));
		assertNull(dl.getDepartmentNo("other", "d1"));
		assertEquals(0, dl.deleteDepartment("other", d.getId()));
		assertNotNull(dl.getDepartment(company, d.getId()));
	}

	/**
	 * Changing or removing an id that no row has returns null or 0
	 */
	@Test
	public void missingIdChangesNothing() {
		int id = Integer.MAX_VALUE;
		assertNull(dl.updateDepartment(new Department(id, company, "Sales", "d1", "Boston")));
		assertNull(dl.updateEmployee(new Employee(id, "Ann", "e1", Date.valueOf("2024-03-01"), "clerk", 1, 1, 0)));
		assertNull(dl.updateTimecard(new Timecard(id, START, END, 1)));
		assertEquals(0, dl.deleteDepartment(company, id));
		assertEquals(0, dl.deleteEmployee(id));
		assertEquals(0, dl.deleteTimecard(id));
	}
}

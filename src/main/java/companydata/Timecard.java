package companydata;

import java.sql.Timestamp;

/**
 * Timecard POJO
 */
public class Timecard 
{
	/**
	 * Timecard ID
	 */
	private int timecard_id;
	
	/**
	 * Time Logged in
	 */
	private Timestamp start_time;
	
	/**
	 * Time Logged out
	 */
	private Timestamp end_time;
	
	/**
	 * Time card employee ID
	 */
	private int emp_id;
	
	/**
	 * Default constructor 
	 */
	public Timecard() {
		
	}
	
	/**
	 * Constructor without timecard ID
	 * @param start_time
	 * @param end_time
	 * @param emp_id
	 */
	public Timecard(Timestamp start_time, Timestamp end_time, int emp_id) 
	{
		// The id stays 0 until set, and the getters in DataLayer treat ids below 1 as absent.
		this.start_time = start_time;
		this.end_time = end_time;
		this.emp_id = emp_id;
	}
	
	/**
	 * Constructor with all fields
	 * @param timecard_id
	 * @param start_time
	 * @param end_time
	 * @param emp_id
	 */
	public Timecard(int timecard_id, Timestamp start_time, Timestamp end_time, int emp_id) 
	{
		// DataLayer uses this constructor for rows read from the timecard table.
		this.timecard_id = timecard_id;
		this.start_time = start_time;
		this.end_time = end_time;
		this.emp_id = emp_id;
	}

	/**
	 * @return the id
	 */
	public int getId() {
		// This is 0 for a timecard built without an id.
		return timecard_id;
	}

	/**
	 * @return the start_time
	 */
	public Timestamp getStartTime() {
		return start_time;
	}

	/**
	 * @return the end_time
	 */
	public Timestamp getEndTime() {
		return end_time;
	}

	/**
	 * @return the emp_id
	 */
	public int getEmpId() {
		return emp_id;
	}

	/**
	 * @param id
	 *            the id to set
	 */
	public void setId(int id) {
		this.timecard_id = id;
	}

	/**
	 * @param start_time
	 *            the start_time to set
	 */
	public void setStartTime(Timestamp start_time) {
		this.start_time = start_time;
	}

	/**
	 * @param end_time
	 *            the end_time to set
	 */
	public void setEndTime(Timestamp end_time) {
		this.end_time = end_time;
	}

	/**
	 * @param emp_id
	 *            the emp_id to set
	 */
	public void setEmpId(int emp_id) {
		this.emp_id = emp_id;
	}
}

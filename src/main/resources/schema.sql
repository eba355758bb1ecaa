-- Tables of one company's database, <company>_company.
CREATE TABLE department (
	dept_id INT AUTO_INCREMENT PRIMARY KEY,
	company VARCHAR(255),
	dept_name VARCHAR(255),
	dept_no VARCHAR(255),
	location VARCHAR(255)
);

-- mng_id is no foreign key: deleteCompany stores a placeholder manager with mng_id 0.
CREATE TABLE employee (
	emp_id INT AUTO_INCREMENT PRIMARY KEY,
	emp_name VARCHAR(255),
	emp_no VARCHAR(255),
	hire_date DATE,
	job VARCHAR(255),
	salary DOUBLE,
	dept_id INT,
	mng_id INT,
	FOREIGN KEY (dept_id) REFERENCES department (dept_id)
);

CREATE TABLE timecard (
	timecard_id INT AUTO_INCREMENT PRIMARY KEY,
	start_time DATETIME,
	end_time DATETIME,
	emp_id INT,
	FOREIGN KEY (emp_id) REFERENCES employee (emp_id)
);

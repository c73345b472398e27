/*
 * Contract for employee operations: lookup by long id or by first name, separate save and update
 * calls, single or bulk deletion, and an existence check for a given employee.
 */
package caltetro.springframework.services;

import java.util.List;

import caltetro.springframework.domain.Employee;

public interface EmployeeService {

    Employee findById(long id);

    Employee findByFirstName(String firstName);

    void saveEmployee(Employee employee);

    void updateEmployee(Employee employee);

    void deleteEmployeeById(long id);

    List<Employee> findAllEmployees();

    void deleteAllEmployees();

    public boolean isEmployeeExist(Employee employee);
}

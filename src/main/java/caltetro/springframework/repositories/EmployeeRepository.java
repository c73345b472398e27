/*
 * Declares a Spring Data CRUD repository for Employee entities keyed by Long, which Spring Data
 * REST exports over HTTP.
 */
package caltetro.springframework.repositories;

import org.springframework.data.repository.CrudRepository;
import org.springframework.data.rest.core.annotation.RepositoryRestResource;

import caltetro.springframework.domain.Employee;

@RepositoryRestResource
public interface EmployeeRepository extends CrudRepository<Employee, Long>{

	
}

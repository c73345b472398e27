/*
 * Declares a Spring Data CRUD repository for Customer entities keyed by Long, which Spring Data
 * REST exports as HTTP endpoints.
 */
package caltetro.springframework.repositories;

import org.springframework.data.repository.CrudRepository;
import org.springframework.data.rest.core.annotation.RepositoryRestResource;

import caltetro.springframework.domain.Customer;

@RepositoryRestResource
public interface CustomerRepository extends CrudRepository<Customer, Long> {

}

/*
 * Declares a Spring Data CRUD repository for Product entities keyed by Long, which Spring Data
 * REST exports over HTTP.
 */
package caltetro.springframework.repositories;

import org.springframework.data.repository.CrudRepository;
import org.springframework.data.rest.core.annotation.RepositoryRestResource;

import caltetro.springframework.domain.Product;

@RepositoryRestResource
public interface ProductRepository extends CrudRepository<Product, Long> {

}

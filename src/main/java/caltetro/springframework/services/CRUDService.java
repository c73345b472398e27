/*
 * Generic contract for listing, fetching, saving and deleting domain objects by Integer id.
 */
package caltetro.springframework.services;

import java.util.List;

public interface CRUDService<T> {

    List<?> listAll();

    T getById(Integer id);

    T saveOrUpdate(T domainObject);

    void delete(Integer id);
}

/*
 * Contract for product persistence operations keyed by long id, with separate save and update
 * calls and single or bulk deletion.
 */
package caltetro.springframework.services;

import java.util.List;

import caltetro.springframework.domain.Product;

public interface ProductService {

    Product findById(long id);

    void saveProduct(Product product);

    void updateProduct(Product product);

    void deleteProductById(long id);

    List<Product> findAllProducts();

    void deleteAllProducts();
}

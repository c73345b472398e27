/*
 * JPA entity for a product: a generated database id plus a separate string productId, a
 * description and a BigDecimal price. Unlike the other entities, it is filled through setters
 * after the implicit no-argument constructor.
 */
package caltetro.springframework.domain;

import java.math.BigDecimal;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

@Entity
public class Product {

    @Id
    @GeneratedValue
    private Long id;

    /**
     * Business identifier distinct from the generated id; nothing here requires it to be unique.
     */
    private String productId;

    private String description;

    private BigDecimal price;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }
}

/*
 * JPA entity holding one customer's name, location and contact details as strings, with a
 * database-generated id. Values are set only through the full constructor and read back through
 * getters; with no setters, the fields keep their constructed values, while the no-argument
 * constructor lets JPA build instances when loading rows.
 */
package caltetro.springframework.domain;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

@Entity
public class Customer {

    @Id
    @GeneratedValue
    private Long id;

    private String firstName;

    private String lastName;

    private String city;

    private String county;

    private String state;

    private String zip;

    private String phone1;

    private String phone2;

    private String email;

    private String web;

    protected Customer() {
    }

    /**
     * Takes all ten fields in declaration order; none is checked, so any may be null.
     */
    public Customer(String firstName, String lastName, String city, String county, String state, String zip, String phone1, String phone2, String email, String web) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.city = city;
        this.county = county;
        this.state = state;
        this.zip = zip;
        this.phone1 = phone1;
        this.phone2 = phone2;
        this.email = email;
        this.web = web;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getCity() {
        return city;
    }

    public String getCounty() {
        return county;
    }

    public String getState() {
        return state;
    }

    public String getZip() {
        return zip;
    }

    public String getPhone1() {
        return phone1;
    }

    public String getPhone2() {
        return phone2;
    }

    public String getEmail() {
        return email;
    }

    public String getWeb() {
        return web;
    }
}

/*
 * Integration tests that drive the REST endpoints for the three entities through MockMvc. Each
 * test logs in first and sends the returned token with every request. One test checks the sample
 * data loaded at startup. The others run a shared create, read, update and delete cycle for each
 * entity, checking status codes and one changed field.
 */
package caltetro.springframework;

import static org.hamcrest.Matchers.hasSize;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import org.junit.Test;
import org.springframework.http.MediaType;

public class RepositoryRestTest extends RestTestSupport {

    @Test
    public void startLoadsTheSampleData() throws Exception {
        String token = login();
        // The HAL-style body lists items under _embedded.products; exactly two are expected, with
        // the first described as Sony Headset.
        mvc.perform(get("/products").header(TOKEN, token))
                .andExpect(jsonPath("$._embedded.products", hasSize(2)))
                .andExpect(jsonPath("$._embedded.products[0].description").value("Sony Headset"));
        mvc.perform(get("/employees").header(TOKEN, token))
                .andExpect(jsonPath("$._embedded.employees", hasSize(50)));
        // The size check counts only what this one response returns, so all 477 customers must
        // come back together.
        mvc.perform(get("/customers").header(TOKEN, token))
                .andExpect(jsonPath("$._embedded.customers", hasSize(477)))
                .andExpect(jsonPath("$._embedded.customers[0].county").value("Orleans"));
    }

    @Test
    public void customersCanBeCreatedReadUpdatedAndDeleted() throws Exception {
        // Only lastName differs between the two bodies, so the final read checks that it became
        // King.
        createReadUpdateDelete("/customers",
                "{\"firstName\":\"Ada\",\"lastName\":\"Lovelace\",\"city\":\"London\",\"zip\":\"1815\"}",
                "{\"firstName\":\"Ada\",\"lastName\":\"King\",\"city\":\"London\",\"zip\":\"1815\"}",
                "lastName", "King");
    }

    @Test
    public void employeesCanBeCreatedReadUpdatedAndDeleted() throws Exception {
        createReadUpdateDelete("/employees",
                "{\"firstName\":\"Alan\",\"lastName\":\"Turing\",\"email\":\"alan@mail.example\"}",
                "{\"firstName\":\"Alan\",\"lastName\":\"Turing\",\"email\":\"turing@mail.example\"}",
                "email", "turing@mail.example");
    }

    @Test
    public void productsCanBeCreatedReadUpdatedAndDeleted() throws Exception {
        // The expected price is passed as a double and compared against the JSON number returned
        // after the update.
        createReadUpdateDelete("/products",
                "{\"productId\":\"42\",\"description\":\"Keyboard\",\"price\":49.50}",
                "{\"productId\":\"42\",\"description\":\"Keyboard\",\"price\":39.90}",
                "price", 39.90);
    }

    /**
     * Runs the whole cycle on one resource: create, read, replace, read the changed field, delete,
     * then read again.
     */
    private void createReadUpdateDelete(String path, String created, String updated, String field, Object value)
            throws Exception {
        String token = login();
        // The new resource's URL comes from the Location header of the 201 response and is reused
        // for every later step.
        String item = mvc.perform(post(path).header(TOKEN, token)
                .contentType(MediaType.APPLICATION_JSON).content(created))
                .andExpect(status().isCreated())
                .andReturn().getResponse().getHeader("Location");
        mvc.perform(get(item).header(TOKEN, token)).andExpect(status().isOk());
        // Any 2xx status is accepted for the replacement.
        mvc.perform(put(item).header(TOKEN, token).contentType(MediaType.APPLICATION_JSON).content(updated))
                .andExpect(status().is2xxSuccessful());
        // Builds the JSONPath from the field name, for example email gives $.email, and compares
        // it with the expected value.
        mvc.perform(get(item).header(TOKEN, token)).andExpect(jsonPath("$." + field).value(value));
        mvc.perform(delete(item).header(TOKEN, token)).andExpect(status().isNoContent());
        // The same URL must answer 404 once deleted.
        mvc.perform(get(item).header(TOKEN, token)).andExpect(status().isNotFound());
    }
}

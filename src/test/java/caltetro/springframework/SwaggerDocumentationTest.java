/*
 * Checks that the generated API description and the Swagger UI page answer 200 without any token.
 */
package caltetro.springframework;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import org.junit.Test;

public class SwaggerDocumentationTest extends RestTestSupport {

    @Test
    public void documentationIsOpenWithoutAToken() throws Exception {
        // The filter expression selects tags named Country API; exists passes if at least one
        // matches.
        mvc.perform(get("/v2/api-docs"))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.tags[?(@.name == 'Country API')]").exists());
        mvc.perform(get("/swagger-ui.html")).andExpect(status().isOk());
    }
}

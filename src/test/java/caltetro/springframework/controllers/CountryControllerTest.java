/*
 * Integration tests for the country endpoints: listing all countries and looking one up by two- or
 * three-letter code, each test with a fresh login token.
 */
package caltetro.springframework.controllers;

import static org.hamcrest.Matchers.hasSize;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import org.junit.Test;

import caltetro.springframework.RestTestSupport;

public class CountryControllerTest extends RestTestSupport {

    @Test
    public void listsAllCountriesAndLooksUpCodes() throws Exception {
        String token = login();
        // Expects 249 entries; the filter expression finds the entry whose alpha2_code is IN and
        // checks its name.
        mvc.perform(get("/api/country/country/get/all").header(TOKEN, token))
                .andExpect(jsonPath("$", hasSize(249)))
                .andExpect(jsonPath("$[?(@.alpha2_code == 'IN')].name").value("India"));
        // Lookup by code returns a single object, so paths start at the root rather than at an
        // array index.
        mvc.perform(get("/api/country/get/iso2code/IN").header(TOKEN, token))
                .andExpect(jsonPath("$.alpha3_code").value("IND"));
        mvc.perform(get("/api/country/get/iso3code/USA").header(TOKEN, token))
                .andExpect(jsonPath("$.name").value("United States"));
    }

    @Test
    public void unknownCodesAnswerWithNoCountry() throws Exception {
        String token = login();
        // The status is not checked; the body must carry a message field and no name.
        mvc.perform(get("/api/country/get/iso2code/FR").header(TOKEN, token))
                .andExpect(jsonPath("$.message").exists())
                .andExpect(jsonPath("$.name").doesNotExist());
        mvc.perform(get("/api/country/get/iso3code/FRA").header(TOKEN, token))
                .andExpect(jsonPath("$.message").exists())
                .andExpect(jsonPath("$.name").doesNotExist());
    }
}

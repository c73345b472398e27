/*
 * End-to-end checks of token security. A login token opens the API until logout, after which that
 * token gets 401. Requests with a missing or unknown token, and a login with a wrong password, get
 * 401 as well.
 */
package caltetro.springframework.restsec;

import static org.junit.Assert.assertNotNull;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.header;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import org.junit.Test;

import caltetro.springframework.RestTestSupport;

public class TokenSecurityTest extends RestTestSupport {

    @Test
    public void loginGivesATokenThatOpensTheApiUntilLogout() throws Exception {
        String token = login();
        assertNotNull(token);
        mvc.perform(get("/customers").header(TOKEN, token)).andExpect(status().isOk());

        // Logout answers 200 because nothing writes an error; the token is removed from the
        // manager.
        mvc.perform(post("/api/logout").header(TOKEN, token)).andExpect(status().isOk());
        // The removed token no longer authenticates, so the same request is now refused with 401.
        mvc.perform(get("/customers").header(TOKEN, token)).andExpect(status().isUnauthorized());
        mvc.perform(post("/api/logout").header(TOKEN, token)).andExpect(status().isUnauthorized());
    }

    @Test
    public void requestsWithoutAValidTokenAreUnauthorized() throws Exception {
        mvc.perform(get("/customers")).andExpect(status().isUnauthorized());
        mvc.perform(get("/customers").header(TOKEN, "unknown")).andExpect(status().isUnauthorized());
        // Without a token the logout branch is skipped and the request falls through to the
        // security rules, which answer 401.
        mvc.perform(post("/api/logout")).andExpect(status().isUnauthorized());
        // A failed login sends 401 and sets no token header.
        mvc.perform(post("/api/login").header("X-Username", "admin").header("X-Password", "wrong"))
                .andExpect(status().isUnauthorized())
                .andExpect(header().doesNotExist(TOKEN));
    }
}

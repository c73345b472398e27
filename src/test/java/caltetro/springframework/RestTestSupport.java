/*
 * Base class for the MockMvc integration tests. Subclasses get an injected MockMvc and a login
 * helper that posts the admin credentials and returns the token header for reuse.
 */
package caltetro.springframework;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.context.junit4.SpringRunner;
import org.springframework.test.web.servlet.MockMvc;

/**
 * The whole application, spring-security.xml included, behind MockMvc. Not "secure": that would import Boot's
 * security auto-configuration again, which application.properties excludes from the application.
 */
@RunWith(SpringRunner.class)
@SpringBootTest
@AutoConfigureMockMvc(secure = false)
public abstract class RestTestSupport {

    /**
     * Must match the header name the token filter reads and writes.
     */
    protected static final String TOKEN = "X-Auth-Token";

    @Autowired
    protected MockMvc mvc;

    /**
     * Fails the calling test unless login answers 200. Each call issues a fresh token, because the
     * token manager adds one per successful login.
     */
    protected String login() throws Exception {
        return mvc.perform(post("/api/login").header("X-Username", "admin").header("X-Password", "admin"))
                .andExpect(status().isOk())
                .andReturn().getResponse().getHeader(TOKEN);
    }
}

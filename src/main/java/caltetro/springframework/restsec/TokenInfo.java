/*
 * Immutable pairing of a token string with the user it authenticates, stamped with its creation
 * time.
 */
package caltetro.springframework.restsec;

import java.util.Date;

import org.springframework.security.core.userdetails.UserDetails;

public final class TokenInfo {

    private final String token;

    private final UserDetails userDetails;

    /**
     * Taken from the clock when the object is built.
     */
    private final Date created = new Date();

    public TokenInfo(String token, UserDetails userDetails) {
        this.token = token;
        this.userDetails = userDetails;
    }

    public String getToken() {
        return token;
    }

    public UserDetails getUserDetails() {
        return userDetails;
    }

    public Date getCreated() {
        return created;
    }
}

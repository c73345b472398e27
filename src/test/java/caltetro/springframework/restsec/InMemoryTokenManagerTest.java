/*
 * Unit test of the in-memory token manager without Spring. It issues two tokens for one user and
 * one for another, then checks lookups, single-token removal and removal of all of one user's
 * tokens.
 */
package caltetro.springframework.restsec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Collections;

import org.junit.Test;
import org.springframework.security.core.userdetails.User;
import org.springframework.security.core.userdetails.UserDetails;

public class InMemoryTokenManagerTest {

    /**
     * The manager matches users by equals, and Spring's User compares usernames, so ann and bob
     * stay distinct.
     */
    private final UserDetails ann = new User("ann", "x", Collections.emptyList());

    private final UserDetails bob = new User("bob", "x", Collections.emptyList());

    @Test
    public void tokensAreKeptPerUserUntilRemoved() {
        InMemoryTokenManager manager = new InMemoryTokenManager();
        TokenInfo first = manager.createNewToken(ann);
        TokenInfo second = manager.createNewToken(ann);
        TokenInfo other = manager.createNewToken(bob);

        assertEquals(2, manager.getUserTokens(ann).size());
        // Counts tokens, not users: ann's two plus bob's one give 3.
        assertEquals(3, manager.getValidUsers().size());
        assertSame(bob, manager.getUserDetails(other.getToken()));

        assertSame(ann, manager.removeToken(first.getToken()));
        assertNull(manager.getUserDetails(first.getToken()));
        // Removing an already removed token returns null rather than throwing.
        assertNull(manager.removeToken(first.getToken()));

        manager.removeUserDetails(ann);
        assertNull(manager.getUserDetails(second.getToken()));
        assertTrue(manager.getUserTokens(ann).isEmpty());
        // Removing all of ann's tokens leaves bob's in place.
        assertSame(bob, manager.getValidUsers().get(other.getToken()));
    }
}

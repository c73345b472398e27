/*
 * Bridges the token scheme and Spring Security's per-thread security context. authenticate turns
 * credentials into a stored token, and checkToken turns a token back into the current thread's
 * Authentication. logout undoes both, and currentUser reads what checkToken stored, so checkToken
 * must succeed on the same thread first.
 */
package caltetro.springframework.restsec;

import org.springframework.security.authentication.AuthenticationManager;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.AuthenticationException;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.core.userdetails.UserDetails;

/**
 * Checks names and passwords with Spring Security's authentication manager and hands out tokens from the
 * {@link TokenManager}.
 */
public class DefaultAuthenticationService implements AuthenticationService {

    private final AuthenticationManager authenticationManager;

    private final TokenManager tokenManager;

    public DefaultAuthenticationService(AuthenticationManager authenticationManager, TokenManager tokenManager) {
        this.authenticationManager = authenticationManager;
        this.tokenManager = tokenManager;
    }

    @Override
    public TokenInfo authenticate(String name, String password) {
        try {
            // Bad credentials make the manager throw AuthenticationException, which is caught
            // below and turned into a null result; other runtime exceptions propagate.
            Authentication authentication = authenticationManager.authenticate(
                    new UsernamePasswordAuthenticationToken(name, password));
            // Casts the principal to UserDetails, so a provider returning another principal type
            // would raise ClassCastException here.
            return tokenManager.createNewToken((UserDetails) authentication.getPrincipal());
        } catch (AuthenticationException e) {
            return null;
        }
    }

    @Override
    public boolean checkToken(String token) {
        UserDetails userDetails = tokenManager.getUserDetails(token);
        if (userDetails == null) {
            return false;
        }
        // The three-argument constructor marks the Authentication as authenticated; credentials
        // are null because the token, not a password, proved identity.
        SecurityContextHolder.getContext().setAuthentication(
                new UsernamePasswordAuthenticationToken(userDetails, null, userDetails.getAuthorities()));
        return true;
    }

    @Override
    public void logout(String token) {
        tokenManager.removeToken(token);
        // Clears only this thread's context, so the current request stops being authenticated as
        // well.
        SecurityContextHolder.clearContext();
    }

    @Override
    public UserDetails currentUser() {
        Authentication authentication = SecurityContextHolder.getContext().getAuthentication();
        // Null when nothing was authenticated on this thread, or when the principal is not a
        // UserDetails, such as a plain string name.
        if (authentication == null || !(authentication.getPrincipal() instanceof UserDetails)) {
            return null;
        }
        return (UserDetails) authentication.getPrincipal();
    }
}

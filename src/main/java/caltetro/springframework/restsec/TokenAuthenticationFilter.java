package caltetro.springframework.restsec;

import java.io.IOException;

import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.security.web.util.matcher.AntPathRequestMatcher;
import org.springframework.security.web.util.matcher.RequestMatcher;
import org.springframework.web.filter.OncePerRequestFilter;

/**
 * Logs in on POST /api/login (headers X-Username, X-Password; the token comes back in X-Auth-Token), logs out
 * on POST /api/logout (with a valid X-Auth-Token, else 401), and authenticates any other request that carries a
 * valid X-Auth-Token.
 * Runs once per request, though Spring Boot also registers it as a plain servlet filter.
 */
public class TokenAuthenticationFilter extends OncePerRequestFilter {

    private static final String HEADER_TOKEN = "X-Auth-Token";

    private static final RequestMatcher LOGIN = new AntPathRequestMatcher("/api/login", "POST");

    private static final RequestMatcher LOGOUT = new AntPathRequestMatcher("/api/logout", "POST");

    private final AuthenticationService authenticationService;

    public TokenAuthenticationFilter(AuthenticationService authenticationService) {
        this.authenticationService = authenticationService;
    }

    @Override
    protected void doFilterInternal(HttpServletRequest request, HttpServletResponse response, FilterChain chain)
            throws ServletException, IOException {
        // Login is matched before any token check, so it needs no token and never reaches the
        // chain.
        if (LOGIN.matches(request)) {
            TokenInfo tokenInfo = authenticationService.authenticate(
                    request.getHeader("X-Username"), request.getHeader("X-Password"));
            if (tokenInfo == null) {
                // Wrong credentials and missing headers both end in 401 with no token header.
                response.sendError(HttpServletResponse.SC_UNAUTHORIZED);
            } else {
                response.setHeader(HEADER_TOKEN, tokenInfo.getToken());
            }
            // The response ends here; a successful login is 200 with an empty body.
            return;
        }
        String token = request.getHeader(HEADER_TOKEN);
        // checkToken runs first and fills the security context. Only a valid token can log out;
        // otherwise the request goes on down the chain unauthenticated.
        if (token != null && authenticationService.checkToken(token) && LOGOUT.matches(request)) {
            authenticationService.logout(token);
            return;
        }
        // Without a valid token the request continues unauthenticated. The security configuration
        // decides whether to reject it.
        chain.doFilter(request, response);
    }
}

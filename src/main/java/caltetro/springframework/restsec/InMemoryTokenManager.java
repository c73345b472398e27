/*
 * Stores each issued token in a concurrent map from token string to TokenInfo. Lookup and removal
 * by token go straight to the map, while per-user queries scan all values and match users with
 * equals. A user may hold several tokens at once, because each createNewToken call adds another.
 */
package caltetro.springframework.restsec;

import java.util.Collection;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import org.springframework.security.core.userdetails.UserDetails;

/**
 * Keeps the tokens in memory: they are lost when the server stops.
 */
public class InMemoryTokenManager implements TokenManager {

    /**
     * ConcurrentHashMap lets request threads read and change tokens at the same time without
     * external locking.
     */
    private final Map<String, TokenInfo> tokens = new ConcurrentHashMap<>();

    @Override
    public TokenInfo createNewToken(UserDetails userDetails) {
        TokenInfo tokenInfo = new TokenInfo(UUID.randomUUID().toString(), userDetails);
        tokens.put(tokenInfo.getToken(), tokenInfo);
        return tokenInfo;
    }

    @Override
    public void removeUserDetails(UserDetails userDetails) {
        // Removing through the values view removes the matching entries from the map itself,
        // ending every session of that user.
        tokens.values().removeIf(tokenInfo -> tokenInfo.getUserDetails().equals(userDetails));
    }

    @Override
    public UserDetails removeToken(String token) {
        TokenInfo tokenInfo = tokens.remove(token);
        // Null for an unknown or already removed token, so a second removal just returns null.
        return tokenInfo == null ? null : tokenInfo.getUserDetails();
    }

    @Override
    public UserDetails getUserDetails(String token) {
        TokenInfo tokenInfo = tokens.get(token);
        return tokenInfo == null ? null : tokenInfo.getUserDetails();
    }

    @Override
    public Collection<TokenInfo> getUserTokens(UserDetails userDetails) {
        return tokens.values().stream()
                .filter(tokenInfo -> tokenInfo.getUserDetails().equals(userDetails))
                .collect(Collectors.toList());
    }

    @Override
    public Map<String, UserDetails> getValidUsers() {
        // Map keys are unique, so toMap never meets a duplicate key here.
        return tokens.values().stream()
                .collect(Collectors.toMap(TokenInfo::getToken, TokenInfo::getUserDetails));
    }
}

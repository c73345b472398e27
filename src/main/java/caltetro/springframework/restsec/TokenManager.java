package caltetro.springframework.restsec;

import java.util.Collection;
import java.util.Map;

import org.springframework.security.core.userdetails.UserDetails;

/**
 * removeToken drops one token and returns its user, while removeUserDetails drops the user as a
 * whole.
 */
public interface TokenManager {

  /**
   * Creates new token for user.
   * @param userDetails
   */
  TokenInfo createNewToken(UserDetails userDetails);

  /**
   * Removes user details.
   * @param userDetails
   */
  void removeUserDetails(UserDetails userDetails);

  /**
   * Removes user by its token.
   * @param token
   */
  UserDetails removeToken(String token);

  /**
   * Returns user details by its token.
   * @param token
   */
  UserDetails getUserDetails(String token);

  /**
   * Returns a collection, so one user may hold several tokens at once.
   */
  Collection<TokenInfo> getUserTokens(UserDetails userDetails);

  Map<String, UserDetails> getValidUsers();
}

package caltetro.springframework.restsec;

import org.springframework.security.core.userdetails.UserDetails;

/**
 * Token-based login contract: a token issued by authenticate passes checkToken until logout
 * invalidates it.
 */
public interface AuthenticationService {

  /**
   * Checks user name and password for validity.
   * @param name
   * @param password
   * @return TokenInfo
   */
  TokenInfo authenticate(String name, String password);

  /**
   * Checks token for validity.
   * @param token
   */
  boolean checkToken(String token);

  /**
   * Invalidates user's token and removes all user details.
   * @param token
   */
  void logout(String token);

  /**
   * Returns the current user's details.
   */
  UserDetails currentUser();

}

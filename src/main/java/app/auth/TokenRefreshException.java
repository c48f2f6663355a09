/*
 * Checked throwable for failed token refreshes; catch (Exception) does not catch it.
 */
package app.auth;

public final class TokenRefreshException extends Throwable {
    public TokenRefreshException(String str) {
        super(str);
    }
}

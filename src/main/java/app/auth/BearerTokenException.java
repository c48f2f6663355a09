/*
 * Checked throwable carrying a bearer-token error message; catch (Exception) does not catch it.
 */
package app.auth;

public final class BearerTokenException extends Throwable {
    public BearerTokenException(String str) {
        super(str);
    }
}

/*
 * Checked throwable for token validation failures; catch (Exception) does not catch it.
 */
package app.auth;

public final class TokenValidationException extends Throwable {
    public TokenValidationException(String str) {
        super(str);
    }
}

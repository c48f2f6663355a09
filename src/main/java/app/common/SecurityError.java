/*
 * Builds a TypedItem whose type is the fixed androidx.credentials security-error string.
 */
package app.common;

public final class SecurityError extends TypedItem {

    public SecurityError() {

        super( "androidx.credentials.TYPE_SECURITY_ERROR" );
    }
}

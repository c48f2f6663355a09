/*
 * Builds a TypedItem whose type is the fixed androidx.credentials not-allowed-error string.
 */
package app.common;

public final class NotAllowedError extends TypedItem {

    public NotAllowedError() {

        super( "androidx.credentials.TYPE_NOT_ALLOWED_ERROR" );
    }
}

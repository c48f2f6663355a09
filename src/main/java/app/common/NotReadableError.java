/*
 * Builds a TypedItem whose type is the fixed androidx.credentials not-readable-error string.
 */
package app.common;

public final class NotReadableError extends TypedItem {

    public NotReadableError() {

        super( "androidx.credentials.TYPE_NOT_READABLE_ERROR" );
    }
}

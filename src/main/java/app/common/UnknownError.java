/*
 * Builds a TypedItem whose type is the fixed androidx.credentials unknown-error string.
 */
package app.common;

public final class UnknownError extends TypedItem {

    public UnknownError() {

        super( "androidx.credentials.TYPE_UNKNOWN_ERROR" );
    }
}

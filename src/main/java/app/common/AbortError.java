/*
 * Builds a TypedItem whose type is the fixed androidx.credentials abort-error string.
 */
package app.common;

public final class AbortError extends TypedItem {

    public AbortError() {

        super( "androidx.credentials.TYPE_ABORT_ERROR" );
    }
}

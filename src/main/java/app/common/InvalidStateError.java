/*
 * Builds a TypedItem whose type is the fixed androidx.credentials invalid-state-error string.
 */
package app.common;

public final class InvalidStateError extends TypedItem {

    public InvalidStateError() {

        super( "androidx.credentials.TYPE_INVALID_STATE_ERROR" );
    }
}

/*
 * Builds a TypedItem whose type is the fixed androidx.credentials timeout-error string.
 */
package app.common;

public final class TimeoutError extends TypedItem {

    public TimeoutError() {

        super( "androidx.credentials.TYPE_TIMEOUT_ERROR" );
    }
}

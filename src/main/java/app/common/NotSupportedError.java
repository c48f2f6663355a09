/*
 * Builds a TypedItem whose type is the fixed androidx.credentials not-supported-error string.
 */
package app.common;

public final class NotSupportedError extends TypedItem {

    public NotSupportedError() {

        super( "androidx.credentials.TYPE_NOT_SUPPORTED_ERROR" );
    }
}

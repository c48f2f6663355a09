/*
 * Builds a TypedItem whose type is the fixed androidx.credentials encoding-error string.
 */
package app.common;

public final class EncodingError extends TypedItem {

    public EncodingError() {

        super( "androidx.credentials.TYPE_ENCODING_ERROR" );
    }
}

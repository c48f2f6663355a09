/*
 * Builds a TypedItem whose type is the fixed androidx.credentials data-error string.
 */
package app.common;

public final class DataError extends TypedItem {

    public DataError() {

        super( "androidx.credentials.TYPE_DATA_ERROR" );
    }
}

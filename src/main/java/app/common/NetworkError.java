/*
 * Builds a TypedItem whose type is the fixed androidx.credentials network-error string.
 */
package app.common;

public final class NetworkError extends TypedItem {

    public NetworkError() {

        super( "androidx.credentials.TYPE_NETWORK_ERROR" );
    }
}

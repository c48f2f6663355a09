/*
 * A TypedItem subtype that passes the caller's string unchanged to its parent.
 */
package app.common;

public final class AfterNetworkError extends TypedItem {

    public AfterNetworkError( String value ) {

        super( value );
    }
}

/*
 * A TypedItem subtype that passes the caller's string unchanged to its parent.
 */
package app.common;

public final class AfterEncodingError extends TypedItem {

    public AfterEncodingError( String value ) {

        super( value );
    }
}

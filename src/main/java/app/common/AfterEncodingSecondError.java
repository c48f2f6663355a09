/*
 * A TypedItem subtype that passes the caller's string unchanged to its parent.
 */
package app.common;

public final class AfterEncodingSecondError extends TypedItem {

    public AfterEncodingSecondError( String value ) {

        super( value );
    }
}

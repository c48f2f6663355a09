/*
 * A TypedItem subtype that passes the caller's string unchanged to its parent.
 */
package app.common;

public final class AfterEncodingFifthError extends TypedItem {

    public AfterEncodingFifthError( String value ) {

        super( value );
    }
}

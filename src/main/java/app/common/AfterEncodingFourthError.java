/*
 * A TypedItem subtype that passes the caller's string unchanged to its parent.
 */
package app.common;

public final class AfterEncodingFourthError extends TypedItem {

    public AfterEncodingFourthError( String value ) {

        super( value );
    }
}

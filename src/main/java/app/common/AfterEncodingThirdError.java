/*
 * A TypedItem subtype that passes the caller's string unchanged to its parent.
 */
package app.common;

public final class AfterEncodingThirdError extends TypedItem {

    public AfterEncodingThirdError( String value ) {

        super( value );
    }
}

/*
 * A TypedItem subtype that passes the caller's string unchanged to its parent.
 */
package app.common;

public final class AfterNotSupportedFourthError extends TypedItem {

    public AfterNotSupportedFourthError( String value ) {

        super( value );
    }
}

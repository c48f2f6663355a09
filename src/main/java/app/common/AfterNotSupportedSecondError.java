/*
 * A TypedItem subtype that passes the caller's string unchanged to its parent.
 */
package app.common;

public final class AfterNotSupportedSecondError extends TypedItem {

    public AfterNotSupportedSecondError( String value ) {

        super( value );
    }
}

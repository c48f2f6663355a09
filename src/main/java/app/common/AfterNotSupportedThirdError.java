/*
 * A TypedItem subtype that passes the caller's string unchanged to its parent.
 */
package app.common;

public final class AfterNotSupportedThirdError extends TypedItem {

    public AfterNotSupportedThirdError( String value ) {

        super( value );
    }
}

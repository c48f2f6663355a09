/*
 * A TypedItem subtype that passes the caller's string unchanged to its parent.
 */
package app.common;

public final class AfterNotSupportedError extends TypedItem {

    public AfterNotSupportedError( String value ) {

        super( value );
    }
}

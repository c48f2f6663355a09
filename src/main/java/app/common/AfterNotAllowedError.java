/*
 * A TypedItem subtype that passes the caller's string unchanged to its parent.
 */
package app.common;

public final class AfterNotAllowedError extends TypedItem {

    public AfterNotAllowedError( String value ) {

        super( value );
    }
}

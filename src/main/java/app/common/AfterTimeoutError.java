/*
 * A TypedItem subtype that passes the caller's string unchanged to its parent.
 */
package app.common;

public final class AfterTimeoutError extends TypedItem {

    public AfterTimeoutError( String value ) {

        super( value );
    }
}

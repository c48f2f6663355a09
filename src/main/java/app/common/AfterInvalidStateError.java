/*
 * A TypedItem subtype that passes the caller's string unchanged to its parent.
 */
package app.common;

public final class AfterInvalidStateError extends TypedItem {

    public AfterInvalidStateError( String value ) {

        super( value );
    }
}

/*
 * A TypedItem subtype that passes the caller's string unchanged to its parent.
 */
package app.common;

public final class AfterUnknownSecondError extends TypedItem {

    public AfterUnknownSecondError( String value ) {

        super( value );
    }
}

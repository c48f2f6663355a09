/*
 * A TypedItem subtype that passes the caller's string unchanged to its parent.
 */
package app.common;

public final class AfterUnknownError extends TypedItem {

    public AfterUnknownError( String value ) {

        super( value );
    }
}

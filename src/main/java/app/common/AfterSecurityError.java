/*
 * A TypedItem subtype that passes the caller's string unchanged to its parent.
 */
package app.common;

public final class AfterSecurityError extends TypedItem {

    public AfterSecurityError( String value ) {

        super( value );
    }
}

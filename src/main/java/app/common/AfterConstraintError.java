/*
 * A TypedItem subtype that passes the caller's string unchanged to its parent.
 */
package app.common;

public final class AfterConstraintError extends TypedItem {

    public AfterConstraintError( String value ) {

        super( value );
    }
}

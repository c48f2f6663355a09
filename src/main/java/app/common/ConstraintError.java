/*
 * Builds a TypedItem whose type is the fixed androidx.credentials constraint-error string.
 */
package app.common;

public final class ConstraintError extends TypedItem {

    public ConstraintError() {

        super( "androidx.credentials.TYPE_CONSTRAINT_ERROR" );
    }
}

/*
 * Zero-argument function chosen by kind. Kind 0 runs source as a Function0 and returns Unit. Any
 * other kind reads params from source as a SignUpEvent.Builder and returns
 * Pair(visitor_first_name, first name), and a null first name is kept in the pair.
 */
package app.permissions.ui;

import app.analytics.params.SignUpEvent;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// kind 0 runs the wrapped action; any other kind yields the visitor first name pair.
public final class VisitorFirstNameSupplier implements Function0 {
    public final Object source;
    public final int kind;

    public VisitorFirstNameSupplier(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object invoke() {
        SignUpEvent.Builder builder;
        SignUpEvent.Params params;

        switch(this.kind) {
            case 0: {
                ((Function0) this.source).invoke();
                return Unit.INSTANCE;
            }

            default: {
                // A source whose type does not match its kind throws ClassCastException here.
                builder = (SignUpEvent.Builder) this.source;
                params = builder.params;
                String firstName = params.getFirstName();

                return new Pair(
                        "visitor_first_name",
                        firstName
                );
            }
        }
    }
}

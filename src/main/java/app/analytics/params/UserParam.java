/*
 * For kind 0 this returns the user pair from the held string. For any other kind it runs the held
 * Function0, if there is one, and returns Unit.
 */
package app.analytics.params;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UserParam implements Function0 {
    public final int kind;
    public final Object $builder;

    public UserParam(Object builder, int kind) {
        this.kind = kind;
        $builder = builder;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new Pair("user", (String) $builder);

            default:
                Function0 action = (Function0) $builder;
                // A null action is skipped, not invoked, so a non-zero kind with no callback does
                // nothing except return Unit.
                if (action != null) {
                    action.invoke();
                }

                return Unit.INSTANCE;
        }
    }
}

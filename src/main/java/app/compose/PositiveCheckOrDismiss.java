/*
 * Action with two variants. Variant 0 returns whether the ScrollState's position is above 0, so 0
 * gives false and 12 gives true. Every other variant sends DialogAction.Dismiss(null) to the
 * stored callback and returns Unit.
 */
package app.compose;

import actions.DialogAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import runtime.IntState;

public final class PositiveCheckOrDismiss implements Function0 {
    public final int variant;
    public final Object target;

    public PositiveCheckOrDismiss(Object object, int n) {
        this.variant = n;
        this.target = object;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return ((IntState) ((ScrollState) this.target).position).getIntValue() > 0;
            default: {
                ((Function1) this.target).invoke(new DialogAction.Dismiss(null));
                return Unit.INSTANCE;
            }
        }
    }
}

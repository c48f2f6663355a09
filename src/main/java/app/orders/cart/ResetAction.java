/*
 * Zero-argument action whose kind chooses the effect on the captured target. Kind 0 sets a
 * compose.MutableState to 0, and any other kind sends ConsentAction.Update(true) to a Function1.
 */
package app.orders.cart;

import consent.ConsentAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import compose.MutableState;

public final class ResetAction implements Function0 {
    public final int kind;
    public final Object target;

    public ResetAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        Object obj = this.target;
        // The target must match the kind. For example, a Function1 with kind 0 fails with
        // ClassCastException.
        switch (this.kind) {
            case 0:
                ((MutableState) obj).setValue(0);
                return Unit.INSTANCE;
            default:
                ((Function1) obj).invoke(new ConsentAction.Update(true));
                return Unit.INSTANCE;
        }
    }
}

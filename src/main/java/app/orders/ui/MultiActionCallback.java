/*
 * Click callback whose behaviour is chosen by kind. Kind 0 sends OrderEvent.Dismiss to target as a
 * Function1, and kind 1 sends a Destination.WebPage for privacy-policy the same way. Any other
 * kind calls delegate.perform() on target as a ViewHolderHelper.
 */
package app.orders.ui;

import app.navigation.Destination;
import app.ui.support.ViewHolderHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MultiActionCallback implements Function0 {
    public final int kind;
    public final Object target;

    /**
     * target must match kind: a Function1 for 0 or 1, and a ViewHolderHelper for anything else.
     * Otherwise the cast in invoke throws ClassCastException.
     */
    public MultiActionCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    ((Function1) this.target).invoke(OrderEvent.Dismiss.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ((Function1) this.target).invoke(new Destination.WebPage("privacy-policy"));
                    return Unit.INSTANCE;
                }
            default:
                ((ViewHolderHelper) this.target).delegate.perform();
                // Only this branch returns Boolean.TRUE; the other two return Unit.INSTANCE.
                return Boolean.TRUE;
        }
    }
}

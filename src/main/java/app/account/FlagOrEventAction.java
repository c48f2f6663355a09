/*
 * Action with two variants. Variant 0 passes the profile status's visible flag to l_2.g and
 * returns the result. Every other variant sends ScreenEvent.DialogToggled(false) to the stored
 * callback and returns Unit.
 */
package app.account;

import events.ScreenEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import profile.ProfileState;

public final class FlagOrEventAction implements Function0 {
    public final int variant;
    /**
     * Holds a ProfileState for variant 0 and a Function1 for all others; the cast in invoke
     * depends on this pairing.
     */
    public final Object target;

    public FlagOrEventAction(Object object, int n) {
        this.variant = n;
        this.target = object;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return androidx.compose.runtime.l_2.g(((ProfileState) this.target).status.visible);
            default: {
                ((Function1) this.target).invoke(new ScreenEvent.DialogToggled(false));
                return Unit.INSTANCE;
            }
        }
    }
}

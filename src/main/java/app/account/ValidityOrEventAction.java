/*
 * Action with two variants. Variant 0 passes the profile status's valid flag to l_2.g and returns
 * the result. Every other variant sends DialogEvent.Close to the stored callback and returns Unit.
 */
package app.account;

import dialogs.DialogEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import profile.ProfileState;

public final class ValidityOrEventAction implements Function0 {
    public final int variant;
    /**
     * Holds a ProfileState for variant 0 and a Function1 for all others.
     */
    public final Object target;

    public ValidityOrEventAction(Object object, int n) {
        this.variant = n;
        this.target = object;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return androidx.compose.runtime.l_2.g(((ProfileState) this.target).status.valid);
            default: {
                ((Function1) this.target).invoke(DialogEvent.Close.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }
}

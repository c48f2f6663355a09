/*
 * Function object that behaves in one of two ways, chosen by variant. Variant 0 sends
 * FiltersAction.ApplyAction to the stored callback and returns Unit. Any other variant returns
 * l_2.g applied to the value field of the stored PasswordRecoveryState.
 */
package app.filters2;

import androidx.compose.runtime.l_2;

import app.passwordrecovery.PasswordRecoveryState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ValueProvider implements Function0 {
    public final int variant;
    public final Object source$delegate;

    public ValueProvider(Object obj, int i) {
        this.variant = i;
        this.source$delegate = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The stored object's type must match variant; a mismatch fails the cast with
        // ClassCastException.
        switch (this.variant) {
            case 0:
                ((Function1) this.source$delegate).invoke(FiltersAction.ApplyAction.INSTANCE);
                return Unit.INSTANCE;
            default:
                return l_2.g(((PasswordRecoveryState) this.source$delegate).value);
        }
    }
}

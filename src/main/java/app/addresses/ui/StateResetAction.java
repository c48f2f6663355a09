/*
 * No-argument callback. Kind 0 sets the held MutableState to false, and any other kind sends
 * SettingsEvent.Vouchers to the held Function1. Both return Unit.
 */
package app.addresses.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import account.ui.SettingsEvent;

import androidx.compose.runtime.MutableState;

public final class StateResetAction implements Function0 {
    public final int kind;
    public final Object value;

    /**
     * The value must match the kind: a MutableState for 0 and a Function1 otherwise, or invoke
     * fails on the cast.
     */
    public StateResetAction(Object obj, int i) {
        this.kind = i;
        this.value = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((MutableState) this.value).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                ((Function1) this.value).invoke(SettingsEvent.Vouchers.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}

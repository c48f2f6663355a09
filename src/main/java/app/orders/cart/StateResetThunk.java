/*
 * Zero-argument callback whose action depends on kind. Kind 0 treats target as a MutableState,
 * sets it to null and returns Unit. Any other kind treats target as a StateModel and returns l_2.g
 * applied to its initialValue.
 */
package app.orders.cart;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import model.StateModel;

import runtime.MutableState;

public final class StateResetThunk implements Function0 {
    public final int kind;
    public final Object target;

    /**
     * target must match kind, or the cast in invoke throws ClassCastException.
     */
    public StateResetThunk(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((MutableState) this.target).setValue(null);
                return Unit.INSTANCE;
            default:
                return androidx.compose.runtime.l_2.g(((StateModel) this.target).initialValue);
        }
    }
}

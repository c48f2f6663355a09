/*
 * Combines two unrelated callbacks in one Function0. kind decides how target and function are read
 * and what invoke returns.
 */
package app.orders.ui;

import app.density.IntOffset;
import app.geometry.OffsetPacking;
import app.layout.LayoutCoordinatesInfo;
import androidx.compose.runtime.MutableState;
import app.viewmodel.ViewModelBase;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchAction implements Function0 {
    public final int kind;
    /**
     * Must be a MutableState when kind is 0 and a ViewModelBase otherwise. A mismatch fails with
     * ClassCastException on invoke.
     */
    public final Object target;
    public final Function0 function;

    public SwitchAction(Object target, Function0 function, int kind) {
        this.kind = kind;
        this.target = target;
        this.function = function;
    }

    @Override
    public final Object invoke() {
        // Kind 0 hides the state and runs the callback; any other kind computes an offset
        switch (this.kind) {
            case 0:
                ((MutableState) this.target).setValue(Boolean.FALSE);
                this.function.invoke();
                return Unit.INSTANCE;
            default:
                // Here function must return a LayoutCoordinatesInfo. The result of offsetFor is
                // packed by OffsetPacking and returned as an IntOffset, whereas kind 0 returns
                // Unit.
                return new IntOffset(OffsetPacking.pack(((ViewModelBase) this.target).offsetFor((LayoutCoordinatesInfo) this.function.invoke())));
        }
    }
}

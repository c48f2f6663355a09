/*
 * Restartable composable that redraws CartListScreenKt.StoreItemsPrompt with the captured
 * selected-store state and reset callback.
 */
package app.orders.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import state.ChangedFlagsUpdater;
import state.ValueState;

public final class FieldComposable implements Function2 {
    public final ValueState selectedStore;
    public final Function1 resetState;
    public final int changed;

    public FieldComposable(ValueState selectedStore, Function1 resetState, int changed) {
        this.selectedStore = selectedStore;
        this.resetState = resetState;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // Sets the lowest bit of the captured changed flags before the update, so 8 becomes 9, as
        // the other restart lambdas here do.
        int flags = ChangedFlagsUpdater.update(changed | 1);
        CartListScreenKt.StoreItemsPrompt(this.selectedStore, resetState, composer, flags);
        return Unit.INSTANCE;
    }
}

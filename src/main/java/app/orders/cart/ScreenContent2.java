/*
 * Replays PickerContent with the captured checkout view state and event handler whenever Compose
 * invokes it with a composer.
 */
package app.orders.cart;

import app.orders.data.CheckoutViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
public final class ScreenContent2 implements Function2 {
    public final Function1 onEvent;
    public final CheckoutViewState uiState;

    /**
     * The changed argument is not kept, so it cannot affect replays.
     */
    public ScreenContent2(CheckoutViewState uiState, Function1 onEvent, int changed) {
        this.uiState = uiState;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) rawComposer;
        ((Integer) rawChanged).getClass();
        // A fixed 1 forces PickerContent to run on each replay.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        MealTicketCardPickerKt.PickerContent(this.uiState, this.onEvent, composer, flags);
        return Unit.INSTANCE;
    }
}

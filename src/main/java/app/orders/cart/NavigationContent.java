/*
 * Replays MealTicketCardPicker for a back-stack entry and checkout view model, combining the
 * caller's captured flags with the force bit on every invocation.
 */
package app.orders.cart;

import app.orders.data.CheckoutViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
public final class NavigationContent implements Function2 {
    public final CheckoutViewModel viewModel;
    public final int flags;
    public final androidx.navigation.NavBackStackEntry entry;

    public NavigationContent(androidx.navigation.NavBackStackEntry entry, CheckoutViewModel viewModel, int flags) {
        this.entry = entry;
        this.viewModel = viewModel;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) rawComposer;
        ((Integer) rawChanged).intValue();
        // ORing in 1 makes the picker run again. For example, captured flags of 4 become 5 before
        // updateChangedFlags adjusts them.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        MealTicketCardPickerKt.MealTicketCardPicker(this.entry, this.viewModel, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}

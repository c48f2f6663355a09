/*
 * Composable content that wraps an order review in a Surface. When E on the composer returns true,
 * it draws a Surface with a modifier from f_2.f(Modifier.Companion.b, 20), a 16 dp value and the
 * surfaceColor of the ThemeColors that P returns for AppTheme.localThemeColors. The Surface
 * content is an OrderReviewContent built from all five captured values. Otherwise it calls y and
 * draws nothing.
 */
package app.orders.ui;

import androidx.compose.foundation.layout.f_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.composable.ComposableLambdaKt;
import app.orders.data.OrderViewState;
import app.orders.mapping.DeliveryInfo;
import app.runtime.MutableState;
import app.runtime.StateHolderProvider;
import app.ui.support.AppTheme;
import app.ui.support.Surface2;
import app.ui.support.ThemeColors;
import app.units.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListContentHost implements Function2 {
    public final Function1 $onItemClick_1;
    public final OrderViewState $progress;
    public final DeliveryInfo $ticketSummary_1;
    public final StateHolderProvider $titleState_1;
    public final MutableState $extraFlags;

    public ListContentHost(Function1 function1, OrderViewState orderViewState, DeliveryInfo deliveryInfo, StateHolderProvider stateHolderProvider, MutableState mutableState) {
        this.$onItemClick_1 = function1;
        this.$progress = orderViewState;
        this.$ticketSummary_1 = deliveryInfo;
        this.$titleState_1 = stateHolderProvider;
        this.$extraFlags = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = (Integer) obj2;
        // E receives bit 0 of the flags and whether the low two bits differ from 2; for example, i
        // = 2 passes 0 and false, and i = 3 passes 1 and true.
        if (composer.E(i & 1, (i & 3) != 2)) {
            // The captured callback, view state, delivery info, state provider and mutable state
            // reach OrderReviewContent unchanged, so this host contributes only the surrounding
            // Surface.
            Surface2.Surface(f_2.f(Modifier.Companion.b, 20), Dp.of(16),
                    ((ThemeColors) composer.P(AppTheme.localThemeColors)).surfaceColor, 0L, 0.0F, 0.0F, null,
                    ComposableLambdaKt.composableLambdaInstance(1681465989, new OrderReviewContent(this.$onItemClick_1, this.$progress, this.$ticketSummary_1, this.$titleState_1, this.$extraFlags), composer),
                    composer, 12582918, 120);
        } else {
            composer.y();
        }
        return Unit.INSTANCE;
    }
}

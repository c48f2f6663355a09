package app.orders.ui;

import androidx.compose.foundation.layout.f_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.orders.mapping.DeliveryInfo;
import androidx.compose.runtime.MutableState;
import app.ui.support.AppTheme;
import app.ui.support.Surface2;
import app.ui.support.ThemeColors;
import app.units.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToolbarContentHost implements Function2 {
    public final MutableState $titleState;
    public final DeliveryInfo $ticketSummary;
    public final int $$changed;

    /**
     * Argument order differs from field order: flags come first, then the summary, then the title
     * state.
     */
    public ToolbarContentHost(int i, DeliveryInfo deliveryInfo, MutableState mutableState) {
        this.$titleState = mutableState;
        this.$ticketSummary = deliveryInfo;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = (Integer) obj2;
        // The surface is emitted only when shouldExecute returns true for these bits; otherwise skipToGroupEnd is called
        // and nothing is emitted.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            // A ShopperSection is wrapped under a fixed key, and the surface color is read from
            // the current theme colors on every emission.
            Surface2.Surface(f_2.f(Modifier.Companion, 20), Dp.of(16),
                    ((ThemeColors) composer.consume(AppTheme.localThemeColors)).surfaceColor, 0L, 0.0F, 0.0F, null,
                    ComposableLambdaKt.rememberComposableLambda(1955621054, true, new ShopperSection(this.$$changed, this.$ticketSummary, this.$titleState), composer, 54),
                    composer, 12582918, 120);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

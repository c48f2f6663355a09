/*
 * Composable content that wraps a shopper section in a Surface. When E returns true, it draws a
 * Surface with the same modifier, 16 dp value and theme surface color as ListContentHost. The
 * Surface content is a ShopperSection built from the captured int, delivery info and title state.
 * Otherwise it calls y and draws nothing.
 */
package app.orders.ui;

import androidx.compose.foundation.layout.f_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.composable.ComposableLambdaKt;
import app.orders.mapping.DeliveryInfo;
import app.runtime.MutableState;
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
     * Takes the int, then the info, then the state, the reverse of the field order. The int is
     * passed on to ShopperSection.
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
        // E gets bit 0 of the flags and whether the low two bits differ from 2; i = 3 passes 1 and
        // true.
        if (composer.E(i & 1, (i & 3) != 2)) {
            // The captured values reach ShopperSection unchanged; this host adds only the Surface
            // around it.
            Surface2.Surface(f_2.f(Modifier.Companion.b, 20), Dp.of(16),
                    ((ThemeColors) composer.P(AppTheme.localThemeColors)).surfaceColor, 0L, 0.0F, 0.0F, null,
                    ComposableLambdaKt.composableLambdaInstance(1955621054, new ShopperSection(this.$$changed, this.$ticketSummary, this.$titleState), composer),
                    composer, 12582918, 120);
        } else {
            composer.y();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Draws the order summary dialog body: a Surface2 with a rounded shape of 16 and the theme's
 * surface color, holding SummaryDialogContent for the order and onDismiss.
 */
package app.orders.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.orders.mapping.OrderBo;

import app.runtime.ComposeHelpers;

import app.ui.shape.Dp;
import app.ui.support.AppTheme;
import app.ui.support.Surface2;
import app.ui.support.ThemeColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScaffoldCardLambda implements Function2 {
    public final OrderBo order;
    public final Function1 onDismiss;

    public ScaffoldCardLambda(OrderBo order, Function1 onDismiss) {
        this.order = order;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        int changed = (Integer)changedArg;
        if (composer.E(changed & 1, (changed & 3) != 2)) {
            // The modifier is built from the value 20, and the surface color is read from the
            // ThemeColors that composer.P returns for AppTheme.localColors.
            Modifier modifier = androidx.compose.foundation.layout.f_2.f(Modifier.a_2.b, 20);
            // The content is wrapped through composableLambdaInstance with a fixed key, and a new
            // SummaryDialogContent object is created on every invocation that reaches this line.
            Surface2.render(modifier, Dp.shape(16), ((ThemeColors)composer.P(AppTheme.localColors)).surfaceColor, 0L, 0.0f, 0.0f, null, ComposeHelpers.composableLambdaInstance(1432997537, new SummaryDialogContent(this.order, this.onDismiss), composer), composer, 12582918, 0x78);
        } else {
            composer.y();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Places checkout content inside a themed, rounded Surface. invoke first tests the low bits of the
 * changed flags. When drawing goes ahead, the Surface body is a composable lambda around
 * OrderConfirmContent. All seven constructor values are passed straight to OrderConfirmContent, so
 * the expanded and selected states are read and written there, not here.
 */
package app.orders.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.runtime.ComposeHelpers;
import app.shapes.RoundedCorners;
import androidx.compose.runtime.MutableState;
import app.ui.support.AppTheme;
import app.ui.support.Surface2;
import app.ui.support.ThemeColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BannerContent implements Function2 {
    public final float padding;
    public final Function2 content;
    public final MutableState expandedState;
    public final MutableState selectedState;
    public final Function0 onDismiss;
    public final boolean enabled;
    public final Function1 onAction;

    public BannerContent(float padding, Function2 content, MutableState expandedState, MutableState selectedState, Function0 onDismiss, boolean enabled, Function1 onAction) {
        this.padding = padding;
        this.content = content;
        this.expandedState = expandedState;
        this.selectedState = selectedState;
        this.onDismiss = onDismiss;
        this.enabled = enabled;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Bit 0, and whether bits 0–1 equal 2, are passed to composer.E. For example, changed = 2
        // gives (0, false) and changed = 3 gives (1, true). When E returns false, composer.y runs
        // and no Surface is emitted.
        if (!composer.E(changed & 1, (changed & 3) != 2)) {
            composer.y();
        } else {
            // The surface color comes from AppTheme.colors, read through the composer. Corners are
            // rounded at 16 percent. The body lambda is wrapped with key -948231554.
            Surface2.Surface(androidx.compose.foundation.layout.f_2.f(Modifier.Companion.b, 20), RoundedCorners.percent(16), ((ThemeColors) composer.P(AppTheme.colors)).surfaceColor, 0L, 0.0F, 0.0F, null, ComposeHelpers.composableLambdaInstance(-948231554, new OrderConfirmContent(this.padding, this.content, this.expandedState, this.selectedState, this.onDismiss, this.enabled, this.onAction), composer), composer, 12582918, 120);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Composable body with two modes selected by an int. Mode 0 casts the shared state to
 * CountryPickerViewState and draws CountriesTopBar. Any other mode casts the state to
 * MarketingMessageViewState and draws a themed surface whose content is a CountryNavContent built
 * from that state and the same onEvent callback. Both branches skip through y when E returns
 * false.
 */
package countries.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.countries.picker.CountryPickerViewState;
import app.runtime.ComposeHelpers;
import app.ui.support.AppTheme;
import app.ui.support.Surface2;
import app.ui.support.ThemeColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import marketing.message.MarketingMessageViewState;

import units.Dp;

public final class ScreenContent implements Function2 {
    public final int mode;
    /**
     * Typed only as Object, because the mode decides the cast; a state that does not match its
     * mode throws ClassCastException when invoked.
     */
    public final Object state;
    public final Function1 onEvent;

    public ScreenContent(int i, Object obj, Function1 function1) {
        this.mode = i;
        this.state = obj;
        this.onEvent = function1;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        switch (this.mode) {
            case 0:
                CountryPickerViewState state = (CountryPickerViewState) this.state;
                Composer composer = (Composer) obj1;
                int i = ((Integer) obj2).intValue();
                if (composer.E(i & 1, (i & 3) != 2)) {
                    // Passes 0 as the changed flags, so CountriesTopBar gets no information about
                    // which arguments changed.
                    CountriesKt.CountriesTopBar(state, this.onEvent, composer, 0);
                } else {
                    composer.y();
                }
                return Unit.INSTANCE;
            default:
                MarketingMessageViewState state2 = (MarketingMessageViewState) this.state;
                Composer composer2 = (Composer) obj1;
                int i2 = ((Integer) obj2).intValue();
                if (composer2.E(i2 & 1, (i2 & 3) != 2)) {
                    Modifier m = androidx.compose.foundation.layout.f_2.f(Modifier.Companion.b, 20);
                    // The content slot is a composable lambda that
                    // ComposeHelpers.composableLambdaInstance builds around a CountryNavContent
                    // holding the marketing state and onEvent; the surface takes Dp.of(16) and the
                    // theme's surface color.
                    Surface2.surface(m, Dp.of(16), ((ThemeColors) composer2.P(AppTheme.LocalThemeColors)).surface, 0L, 0.0f, 0.0f, null, ComposeHelpers.composableLambdaInstance(-1796426605, new CountryNavContent(state2, this.onEvent), composer2), composer2, 12582918, 120);
                } else {
                    composer2.y();
                }
                return Unit.INSTANCE;
        }
    }
}

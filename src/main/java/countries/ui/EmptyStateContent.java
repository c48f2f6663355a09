/*
 * Two composable bodies share one class and are chosen by mode. Mode 0 draws an icon through
 * IconButton.icon, described by the countries_clear_search string and tinted with the theme's
 * onSurface color. Any other mode draws the chat_no_messages_available string as text in the body
 * typography. EmptyStateLambdas wraps the mode 0 instance.
 */
package countries.ui;

import androidx.compose.ui.Modifier;

import app.ui.support.AppTheme;
import app.ui.support.AppTypography;
import app.ui.support.AuthTypographyLocal;
import app.ui.support.IconButton;
import app.ui.support.Text;
import app.ui.support.ThemeColors;

import images.CurrentLocaleSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import resources.StringResources;

import ro.ixnenia.bringo.ma.R;

public final class EmptyStateContent implements Function2 {

    public final int mode;

    public EmptyStateContent(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        // Every mode except 0 falls into default, so mode 1 and mode 5 both render the text.
        switch (this.mode) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj1;
                int i = ((Integer) obj2).intValue();
                // E receives the force bit and whether the low two bits differ from 2; when it
                // returns false, y skips the group and nothing is drawn.
                if (composer.E(1 & i, (3 & i) != 2)) {
                    IconButton.icon(CurrentLocaleSource.current(), StringResources.stringResource(R.string.countries_clear_search, composer), null, ((ThemeColors) composer.P(AppTheme.LocalThemeColors)).onSurface, composer, 0, 4);
                } else {
                    composer.y();
                }
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj1;
                int j = ((Integer) obj2).intValue();
                if (composer2.E(1 & j, (j & 3) != 2)) {
                    // The text's modifier is derived from Modifier.Companion.b and the value 12
                    // through f_2.f.
                    Modifier modifier = androidx.compose.foundation.layout.f_2.f(Modifier.Companion.b, 12);
                    // Typography is read from AuthTypographyLocal.LocalAppTypography on each pass,
                    // so the text follows the body style that the surrounding theme provides.
                    Text.text(StringResources.stringResource(R.string.chat_no_messages_available, composer2), modifier, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppTypography) composer2.P(AuthTypographyLocal.LocalAppTypography)).body, composer2, 48, 0, 131068);
                } else {
                    composer2.y();
                }
                return Unit.INSTANCE;
        }
    }
}

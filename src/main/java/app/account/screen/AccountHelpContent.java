/*
 * Composable content lambda that shows the account help title string as text styled with
 * headlineMedium, taken from the typography read through AuthTypographyLocal.LOCAL.
 */
package app.account.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.ui.support.AppTypography;
import app.ui.support.AuthTypographyLocal;
import app.ui.support.Text;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import res.StringResources;

import ro.ixnenia.bringo.ma.R;

import style.TextAlign;

public final class AccountHelpContent implements Function2 {
    public AccountHelpContent() {
    }

    @Override
    public final Object invoke(Object app, Object obj) {
        Composer composer = (Composer) app;
        int changed = (Integer) obj;
        // recompose only when something changed, otherwise skip the group
        if (composer.E(changed & 1, (changed & 3) != 2)) {
            // The title's modifier is built in two steps: e on the base Modifier with 1.0f, then j
            // on that result with 56 as its third float argument and 11 last.
            Modifier modifier = androidx.compose.foundation.layout.g_2.e(Modifier.Companion.b, 1.0f);
            Modifier modifierHeight = androidx.compose.foundation.layout.f_2.j(modifier, 0.0f, 0.0f, 56, 0.0f, 11);
            String string = StringResources.stringResource(R.string.account_help_title, composer);
            AppTypography app2 = (AppTypography) composer.P(AuthTypographyLocal.LOCAL);
            // Apart from the text, modifier, TextAlign(3) and headlineMedium, every styling
            // argument here is zero, null or false, followed by the fixed values 48, 0 and 130044.
            Text.render(string, modifierHeight, 0L, 0L, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, null, app2.headlineMedium, composer, 48, 0, 130044);
        } else {
            composer.y();
        }
        return Unit.INSTANCE;
    }
}

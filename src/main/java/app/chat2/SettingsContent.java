/*
 * Composable lambda with two behaviours chosen by the constructor used. The no-argument form sets
 * kind 1 and draws the settings title text. The int form sets kind 0 and draws
 * ChatScreenKt.ChatDivider; the value of its argument is ignored.
 */
package app.chat2;

import app.state.ChangedFlagsUpdater;

import app.ui.resources.StringResources;

import app.ui.support.Text;

import app.brush.PlaceholderBuilder;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SettingsContent implements Function2 {
    public final int kind;

    public SettingsContent() {
        this.kind = 1;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Any kind other than 0 takes the text branch, so kind 1 draws the title.
        switch (this.kind) {
            case 0:
                Composer composer2 = (Composer) object;
                ((Integer) object2).getClass();
                // The divider's flags come from ChangedFlagsUpdater.changedFlags(1), independent
                // of the caller's int, which is only cast.
                ChatScreenKt.ChatDivider(composer2, ChangedFlagsUpdater.changedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer = (Composer) object;
                int intValue = (Integer) object2;
                // Same test as in ActivityContent: bit 0 and whether bits 0–1 equal 2 go to E.
                // When E returns false, neither the modifier nor the text is built, and y is
                // called instead.
                if (composer.E(intValue & 1, (intValue & 3) != 2)) {
                    androidx.compose.ui.e_2 modifier = androidx.compose.foundation.layout.f_2.j(androidx.compose.foundation.layout.g_2.e(androidx.compose.ui.e_2.a_2.b, 1.0f), 0.0f, 0.0f, 56, 0.0f, 11);
                    // The text is the settings_settings string resource, shown with the modifier
                    // above and a PlaceholderBuilder(3).
                    Text.Text(StringResources.stringResource(ro.ixnenia.bringo.ma.R.string.settings_settings, composer), modifier, 0L, 0L, null, 0L, null, new PlaceholderBuilder(3), 0L, 0, false, 0, 0, null, null, composer, 48, 0, 261116);
                    return Unit.INSTANCE;
                }
                composer.y();
                return Unit.INSTANCE;
        }
    }

    public SettingsContent(int unused) {
        this.kind = 0;
    }
}

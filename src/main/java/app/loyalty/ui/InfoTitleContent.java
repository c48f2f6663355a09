/*
 * Composable body for a title bar showing the invites-info title string, with the captured
 * callback handed to TitleBar as its click handler.
 */
package app.loyalty.ui;

import androidx.compose.runtime.Composer;

import resources.StringResources;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ro.ixnenia.bringo.ma.R;

public final class InfoTitleContent implements Function2 {
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        final int changed = (Integer) changedArg;
        // With changed = 2 shouldExecute receives false and 0, and with changed = 3 it receives
        // true and 1; the title bar is skipped only when it returns false.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            LoyaltyCardsScreenKt.TitleBar(StringResources.string(R.string.loyalty_invites_info_title, composer), true, onClick, composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function1 onClick;

    public InfoTitleContent(Function1 onClick) {
        this.onClick = onClick;
    }
}

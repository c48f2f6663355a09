/*
 * Composable content that draws a TitleBar titled with the all-invites string, with true as its
 * flag and the captured handler.
 */
package app.loyalty.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import resources.StringResources;
import ro.ixnenia.bringo.ma.R;

public final class InvitesAllContent implements Function2 {
    public final Function1 onAction;

    public InvitesAllContent(Function1 onAction) {
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // The title bar is drawn when the low two bits of changed differ from 2 or the composer is
        // not skipping. Otherwise the composer skips to the end of the group.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            LoyaltyCardsScreenKt.TitleBar(StringResources.getString(R.string.loyalty_invites_all, composer), true, this.onAction, composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

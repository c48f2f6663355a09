/*
 * Composable body that renders the localized invites title as one text element under a modifier
 * chain built from a_2.b, or calls the composer's y method when the E check returns false.
 */
package app.loyalty.ui;

import androidx.compose.runtime.Composer;

import app.brush.PlaceholderBuilder;

import app.ui.support.Text;

import resources.StringResources;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ro.ixnenia.bringo.ma.R;

public final class InvitesTitleContent implements Function2 {
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        final int changed = (Integer) changedArg;
        // E takes the low bit first and the changed test second, the reverse of the shouldExecute
        // calls in the other files; with changed = 2 it gets 0 and false.
        if (composer.E(changed & 1, (changed & 3) != 2)) {
            final androidx.compose.ui.e_2.a_2 root = androidx.compose.ui.e_2.a_2.b;
            final androidx.compose.ui.e_2 paddingM = androidx.compose.foundation.layout.f_2.j(
                    androidx.compose.foundation.layout.g_2.e(root, 1.0F), 0.0F, 0.0F, 56, 0.0F, 11);
            String text = StringResources.string(R.string.loyalty_invites_title, composer);
            // A new PlaceholderBuilder(3) is made each time this body runs.
            PlaceholderBuilder placeholderBuilder = new PlaceholderBuilder(3);
            // Only the text, modifier and placeholder builder carry values; the other styling
            // arguments are passed as zero, null or false.
            Text.render(text, paddingM, 0L, 0L, null, 0L, null, placeholderBuilder, 0L, 0, false, 0, 0, null, null,
                    composer, 48, 0, 261116);
        } else {
            composer.y();
        }
        return Unit.INSTANCE;
    }
}

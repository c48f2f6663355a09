/*
 * Composable body for a title bar showing the benefits surprises section string, with the captured
 * callback handed to TitleBar as its click handler.
 */
package app.loyalty.ui;

import androidx.compose.runtime.Composer;

import resources.StringResources;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ro.ixnenia.bringo.ma.R;

public final class SurprisesTitleContent implements Function2 {
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        final int changed = (Integer) changedArg;
        // With changed = 2 shouldExecute receives false and 0; with changed = 3 it receives true
        // and 1.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            final String stringValue = StringResources.string(R.string.loyalty_benefits_section_surprises, composer);

            LoyaltyCardsScreenKt.TitleBar(stringValue, true, onClick, composer, 48);
        } else {
            // Skipping leaves the title bar as the group last emitted it.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function1 onClick;

    public SurprisesTitleContent(Function1 onClick) {
        this.onClick = onClick;
    }
}

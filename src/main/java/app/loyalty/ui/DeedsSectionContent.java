/*
 * Composable content that shows a LoyaltyHeader titled with the deeds section string and wired to
 * the captured handler.
 */
package app.loyalty.ui;

import androidx.compose.runtime.Composer;

import app.loyalty.ui2.LoyaltyHeaderKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import resources.StringResources;
import ro.ixnenia.bringo.ma.R;

public final class DeedsSectionContent implements Function2 {
    public final Function1 onAction;

    public DeedsSectionContent(Function1 onAction) {
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // With changed = 2, (2 & 3) == 2, so false is passed and the composer may skip. With
        // changed = 1 the low bits are 1, so true is passed, bit 0 is set and the header is drawn.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            LoyaltyHeaderKt.LoyaltyHeader(StringResources.getString(R.string.loyalty_benefits_section_deeds, composer), this.onAction, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Composable body for the loyalty benefits header, whose title depends on the ticket id and whose
 * action goes to the captured callback.
 */
package app.loyalty.ui;

import app.loyalty.ui2.LoyaltyHeaderKt;
import resources.StringResources;
import androidx.compose.runtime.Composer;
import ro.ixnenia.bringo.ma.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BenefitsSection implements Function2 {
    public final String ticketId;
    public final Function1 onAction;

    public BenefitsSection(String str, Function1 function1) {
        this.ticketId = str;
        this.onAction = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int iIntValue = ((Number) obj2).intValue();
        if (composer.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
            // The match is exact and case-sensitive: "your_offers" picks the offers title, while
            // any other id, such as "Your_offers", picks the time title. ticketId must be non-null
            // because equals is called on it.
            LoyaltyHeaderKt.LoyaltyHeader(StringResources.stringResource(this.ticketId.equals("your_offers") ? R.string.loyalty_benefits_section_offers : R.string.loyalty_benefits_section_time, composer), this.onAction, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

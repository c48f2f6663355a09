/*
 * Composable body that shows LoyaltyCardsScreenKt.TitleBar with the experience-details title, true
 * as the second argument and the captured back callback, or skips to the group end otherwise.
 */
package app.loyalty.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ExperienceDetailsComposable implements Function2
{
    public final Function1 onBack;

    public ExperienceDetailsComposable(Function1 onBack)
    {
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object obj, Object obj2)
    {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = (Integer) obj2;
        // Flags 2 make the first argument false and the second 0, the case in which the composer
        // may skip.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            LoyaltyCardsScreenKt.TitleBar(androidx.compose.ui.res.StringResources_androidKt.stringResource(ro.ixnenia.bringo.ma.R.string.loyalty_experience_details, composer, 0), true, this.onBack, composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

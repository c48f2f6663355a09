/*
 * Composable body that shows LoyaltyCardsScreenKt.TitleBar with the client-status title string,
 * false as the second argument and the captured back callback, or skips to the group end when the
 * composer says it need not run.
 */
package app.loyalty.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ClientStatusComposable implements Function2
{
    public final Function1 onBack;

    public ClientStatusComposable(Function1 onBack)
    {
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object obj, Object obj2)
    {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = (Integer) obj2;
        // When E returns false, only composer.skipToGroupEnd() runs.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            LoyaltyCardsScreenKt.TitleBar(androidx.compose.ui.res.StringResources_androidKt.stringResource(ro.ixnenia.bringo.ma.R.string.loyalty_client_status_title, composer, 0), false, this.onBack, composer, 432);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

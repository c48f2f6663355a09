package app.loyalty.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Title bar for the client status screen. onBack is handed straight through.
 */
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
        androidx.compose.runtime.a_2 composer = (androidx.compose.runtime.a_2) obj;
        int intValue = (Integer) obj2;
        // When E returns false, only composer.y() runs.
        if (composer.E(intValue & 1, (intValue & 3) != 2)) {
            // Passes false, false with flags 432 and 0. ExperienceDetailsComposable passes true
            // there.
            TitleBar.Content(f3.e_2.c(ro.ixnenia.bringo.ma.R.string.loyalty_client_status_title, composer), false, false, this.onBack, composer, 432, 0);
        } else {
            composer.y();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Composable body that hands the close drawable and the close string resource to g7_2.a, or calls
 * the composer's y when E returns false.
 */
package app.compose.lambda;

import app.ui.support.g7_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CloseIconComposable implements Function2
{
    @Override
    public final Object invoke(Object obj, Object obj2)
    {
        androidx.compose.runtime.a_2 composer = (androidx.compose.runtime.a_2) obj;
        int intValue = (Integer) obj2;
        // Flags 2 give E the arguments 0 and false; flags 3 give 1 and true.
        if (composer.E(intValue & 1, (intValue & 3) != 2)) {
            g7_2.a(f3.b_2.a(ro.ixnenia.bringo.ma.R.drawable.common_ic_baseline_close_24, 0, composer),
                    f3.e_2.c(ro.ixnenia.bringo.ma.R.string.common_cd_close, composer), null, 0L, composer, 0, 12);
        } else {
            composer.y();
        }
        return Unit.INSTANCE;
    }
}

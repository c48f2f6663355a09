/*
 * Composable body that shows a title through yk_2.b, using the edit-card string when editing is
 * true and the add-card string otherwise, or calls the composer's y when E returns false.
 */
package app.loyalty.ui;

import app.ui.support.yk_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EditOrAddCardComposable implements Function2
{
    public final boolean editing;

    public EditOrAddCardComposable(boolean editing)
    {
        this.editing = editing;
    }

    @Override
    public final Object invoke(Object obj, Object obj2)
    {
        androidx.compose.runtime.a_2 composer = (androidx.compose.runtime.a_2) obj;
        int intValue = (Integer) obj2;
        // Flags 3 give E the arguments 1 and true; flags 2 give 0 and false.
        if (composer.E(intValue & 1, (intValue & 3) != 2)) {
            androidx.compose.ui.e_2 modifier = androidx.compose.foundation.layout.f_2.j(androidx.compose.foundation.layout.g_2.e(androidx.compose.ui.e_2.a_2.b, 1.0F), 0.0F, 0.0F, 56, 0.0F, 11);
            yk_2.b(f3.e_2.c(this.editing ? ro.ixnenia.bringo.ma.R.string.loyalty_edit_card : ro.ixnenia.bringo.ma.R.string.loyalty_add_card, composer), modifier, 0L, 0L, null, 0L, null, new v3.h_2(3), 0L, 0, false, 0, 0, null, null, composer, 48, 0, 261116);
        } else {
            composer.y();
        }
        return Unit.INSTANCE;
    }
}

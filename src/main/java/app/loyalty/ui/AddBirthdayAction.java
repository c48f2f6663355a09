/*
 * Composable body that shows a text button with the birthday-add label and a modifier built by
 * f_2.f with 4; clicking runs a SetTrueAction on the held n1.u1_2. The handler is kept in the
 * composer so recompositions reuse one instance.
 */
package app.loyalty.ui;

import app.ui.components2.Buttons;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AddBirthdayAction implements Function2
{
    public final n1.u1_2 dialogVisible;

    public AddBirthdayAction(n1.u1_2 dialogVisible)
    {
        this.dialogVisible = dialogVisible;
    }

    @Override
    public final Object invoke(Object obj, Object obj2)
    {
        androidx.compose.runtime.a_2 composer = (androidx.compose.runtime.a_2) obj;
        int intValue = (Integer) obj2;
        if (composer.E(intValue & 1, (intValue & 3) != 2)) {
            androidx.compose.ui.e_2 modifier = androidx.compose.foundation.layout.f_2.f(androidx.compose.ui.e_2.a_2.b, 4);
            String label = f3.e_2.c(ro.ixnenia.bringo.ma.R.string.loyalty_benefits_bday_add_action, composer);
            n1.u1_2 state = this.dialogVisible;
            boolean changed = composer.M(state);
            Object onClick = composer.h();
            // Reuse the remembered click handler unless the state changed.
            if (changed || onClick == androidx.compose.runtime.a_2.a_3.a) {
                onClick = new SetTrueAction(state);
                composer.G(onClick);
            }
            Buttons.TextButton(modifier, false, label, null, null, false, false, (Function0) onClick, composer, 6, 122);
        } else {
            composer.y();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Function2 that shows the captured text through PlaceholderText.show. The modifier chain is
 * fixed, built from the numbers 4, 40 and 30, and the flags are fixed at 432 and 2040.
 */
package app.orders.cart;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import placeholders.PlaceholderText;

public final class PlaceholderLambda implements Function2 {
    public final String text;

    public PlaceholderLambda(String str) {
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // composer.y runs instead of drawing when composer.E returns false. E is given bit 0 of
        // the flags and whether the low two bits are not 2.
        if (composer.E(intValue & 1, (intValue & 3) != 2)) {
            PlaceholderText.show(this.text, null,
                    androidx.compose.foundation.layout.g_2.g(androidx.compose.foundation.layout.g_2.t(androidx.compose.foundation.layout.f_2.f(androidx.compose.ui.e_2.a_2.b, 4), 40), 30),
                    null, null, composer, 432, 2040);
        } else {
            composer.y();
        }
        return Unit.INSTANCE;
    }
}

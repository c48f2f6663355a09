/*
 * Renders the resource string orders_title_checkout through Text.render when composer.E accepts
 * the changed bits, and otherwise calls composer.y(). The modifier starts from
 * Modifier.Companion.b and passes through g_2.e with 1.0F, then through f_2.j with 0, 0, 56, 0 and
 * 11. Apart from the string, the modifier and a PlaceholderBuilder(3), the text options are left
 * at 0, null or false.
 */
package app.orders.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.brush.PlaceholderBuilder;
import app.resources.StringResources;
import app.ui.support.Text;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CheckoutTitle implements Function2 {
    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int changed = (Integer) o1;
        if (composer.E(changed & 1, (changed & 3) != 2)) {
            Modifier modifier = androidx.compose.foundation.layout.f_2.j(
                    androidx.compose.foundation.layout.g_2.e(Modifier.Companion.b, 1.0F), 0.0F, 0.0F, 56, 0.0F, 11);
            Text.render(StringResources.getString(ro.ixnenia.bringo.ma.R.string.orders_title_checkout, composer), modifier, 0L,
                    0L, null, 0L, null, new PlaceholderBuilder(3), 0L, 0, false, 0, 0, null, null, composer, 48, 0, 261116);
        } else {
            composer.y();
        }
        return Unit.INSTANCE;
    }
}

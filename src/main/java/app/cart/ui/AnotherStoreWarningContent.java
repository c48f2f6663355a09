/*
 * A composable body with no captured state that shows the localized warning about adding products
 * from another store as plain text, or skips to the end of its group.
 */
package app.cart.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import resources.StringResources;
import ro.ixnenia.bringo.ma.R;
import app.ui.support.Text;

public final class AnotherStoreWarningContent implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // For changed 2 the first argument is false, because 2 & 3 equals 2. For 0, 1 or 3 in the
        // low two bits it is true.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Text.Text(StringResources.getString(R.string.orders_warning_adding_products_from_another_store, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0x3FFFE);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

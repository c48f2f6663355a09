/*
 * Composable body that shows the account-created message from string resources, or skips its group
 * when allowed.
 */
package app.account.ui;

import androidx.compose.runtime.Composer;

import resources.StringResources;
import app.ui.support.Text;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ro.ixnenia.bringo.ma.R;

public final class SuccessMessageComposable implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The string is resolved through StringResources with this composer each time the body
            // runs; every other Text argument is null, zero or false.
            Text.Text(StringResources.get(R.string.account_successfully_created, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

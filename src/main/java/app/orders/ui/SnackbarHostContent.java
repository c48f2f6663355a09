/*
 * Reads the snackbar host state from LocalProviders.snackBarHostStateLocal and hands it to si_2.b;
 * for flags 2 the second check argument is false.
 */
package app.orders.ui;

import androidx.compose.runtime.Composer;
import app.ui.lazylist.LocalProviders;
import app.ui.support.si_2;
import app.ui.support.vi_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SnackbarHostContent implements Function2 {
    @Override
    public final Object invoke(Object obj, Object i) {
        Composer it = (Composer) obj;
        int flags = ((Number) i).intValue();
        if (it.E(flags & 1, (flags & 3) != 2)) {
            si_2.b((vi_2) it.P(LocalProviders.snackBarHostStateLocal), null, null, it, 0, 6);
        } else {
            it.y();
        }
        return Unit.INSTANCE;
    }
}

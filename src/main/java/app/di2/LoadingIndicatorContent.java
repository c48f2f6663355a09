/*
 * Composable body that reads the snack-bar host state local from the composition and passes it,
 * cast to vi_2, to si_2.b. When the composer allows, it skips its group instead.
 */
package app.di2;

import androidx.compose.runtime.Composer;

import app.ui.support.si_2;
import app.ui.support.vi_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui.lazylist.LocalProviders;

public final class LoadingIndicatorContent implements Function2 {
    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        if (composer.E(changed & 1, (changed & 3) != 2)) {
            si_2.b(
                    (vi_2) composer.consume(LocalProviders.snackBarHostStateLocal),
                    null,
                    null,
                    composer,
                    0,
                    6
            );
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Composable body that shows the connectivity error string resource. It passes the resolved string
 * as the first argument to h1.yk_2.b, with null or zero for the other arguments. When the changed
 * flags and composer.E allow it, the group is skipped instead.
 */
package app.di2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ConnectivityErrorContent implements Function2 {
    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // This is the same skip test as the other content bodies: the body runs only when
        // composer.E approves, given the low bit of changed and its low two bits.
        if (composer.E(changed & 1, (changed & 3) != 2)) {
            h1.yk_2.b(
                    f3.e_2.c(
                            ro.ixnenia.bringo.ma.R.string.app_err_connectivity,
                            composer
                    ),
                    null,
                    0L,
                    0L,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    0,
                    0,
                    262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

package app.orders.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ro.ixnenia.bringo.ma.R;

/**
 * Draws the close icon with its localized content description, both looked up through the current
 * composer.
 */
public final class CloseIconComposable implements Function2 {
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        int it = (Integer)changedArg;
        // When this check on the low flag bits returns false, only composer.y() runs.
        if (composer.E(it & 1, (it & 3) != 2)) {
            h1.g7_2.a(f3.b_2.a(R.drawable.common_ic_baseline_close_24, 0, composer), f3.e_2.c(R.string.common_cd_close, composer), null, 0L, composer, 0, 12);
        } else {
            composer.y();
        }

        return Unit.INSTANCE;
    }
}

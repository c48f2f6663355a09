/*
 * Renders one of two composables for a string, chosen by the constructor used: the one-argument
 * constructor sets kind to 1, and the (str, changed) constructor sets it to 0. kind 0 shows
 * StoresScreenContent2.BodyText; kind 1 draws the baseline error drawable through g7_2.a with str
 * as its second argument.
 */
package app.store.ui;

import app.ui.support.g7_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import n1.ChangedFlagsUpdater;

import resources.IconHelper;

import ro.ixnenia.bringo.ma.R;

public final class ErrorIconComposable implements Function2 {
    public final String str;

    public final int kind;

    public ErrorIconComposable(String str) {
        kind = 1;
        this.str = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the kind 1 branch reads the second argument as Integer flags; the kind 0 branch
        // builds its flags from update(1).
        switch (kind) {
            case 0:
                {
                    androidx.compose.runtime.a_2 composer = (androidx.compose.runtime.a_2) obj;
                    int i2 = ChangedFlagsUpdater.update(1);
                    StoresScreenContent2.BodyText(str, composer, i2);
                    return Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.runtime.a_2 composer = (androidx.compose.runtime.a_2) obj;
                    int intValue = (Integer) obj2;
                    // The icon is drawn when E accepts bit 0 and the test that the low two bits
                    // differ from 2, as with flags 3; with flags 2, composer.y() runs instead.
                    if (composer.E(intValue & 1, (intValue & 3) != 2)) {
                        g7_2.a(IconHelper.painter(R.drawable.common_ic_baseline_error_24, 0, composer), str, null, 0L, composer, 0, 12);
                    } else {
                        composer.y();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    public ErrorIconComposable(String str, int changed) {
        kind = 0;
        this.str = str;
    }
}

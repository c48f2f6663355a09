/*
 * Two-variant composable content selected by constructor. The (int, Function1) constructor sets
 * variant 0, which recomposes CheckoutScreenKt.CheckoutTopBar with the callback and change flags
 * from updateChangedFlags(1). The String constructor sets variant 1, which draws the string with
 * Text when E returns true and otherwise calls y. value holds the callback or the string to match
 * the variant.
 */
package app.orders.ui;

import androidx.compose.runtime.Composer;

import app.runtime.RecomposeScopeImplKt;
import app.ui.support.Text;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextOrNavContent implements Function2 {
    public final int variant;
    /**
     * Typed as Object because it holds a Function1 for variant 0 and a String for variant 1;
     * invoke casts it by variant.
     */
    public final Object value;

    /**
     * Variant 1: value is read back as a String.
     */
    public TextOrNavContent(String str) {
        this.variant = 1;
        this.value = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                {
                    Function1 function1 = (Function1) this.value;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    CheckoutScreenKt.CheckoutTopBar(function1, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            default:
                {
                    String str = (String) this.value;
                    Composer composer2 = (Composer) obj;
                    int iIntValue = (Integer) obj2;
                    // E gets bit 0 and whether the low two bits differ from 2; for example, i = 2
                    // passes 0 and false.
                    if (composer2.E(iIntValue & 1, (iIntValue & 3) != 2)) {
                        Text.Text(str, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262142);
                    } else {
                        composer2.y();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Variant 0: the int is not kept, and the callback becomes value.
     */
    public TextOrNavContent(int i, Function1 function1) {
        this.variant = 0;
        this.value = function1;
    }
}

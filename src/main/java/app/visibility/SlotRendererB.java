/*
 * Composable body that passes its held slot to SlotComposables.SlotSurface with a null second
 * argument and a flags value of 0, and calls skipToGroupEnd in the other branch.
 */
package app.visibility;

import androidx.compose.runtime.Composer;
import app.runtime.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SlotRendererB
implements Function2 {
    public final ComposableLambda slot;

    public SlotRendererB(ComposableLambda composableLambda) {
        this.slot = composableLambda;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        int n = ((Number)object2).intValue();
        // (n & 3) != 2 is false only when the low two bits are exactly 2, for example n = 2 or n =
        // 6.
        if (composer.E(n & 1, (n & 3) != 2)) {
            SlotComposables.SlotSurface(this.slot, null, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

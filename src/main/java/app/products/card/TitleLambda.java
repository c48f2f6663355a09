/*
 * Replays ProductCardKt.ProductName with one captured string and the composer given to invoke.
 */
package app.products.card;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.ChangedFlagsUpdater;

/** Restart lambda that calls ProductName again with the captured text. */
public final class TitleLambda implements Function2 {

    public final String text;

    /**
     * changedFlags is accepted and dropped.
     */
    public TitleLambda(String text, int changedFlags) {
        this.text = text;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.a_2 composer = (androidx.compose.runtime.a_2) composerArg;
        int unused = ((Integer) changedArg).intValue();
        // The constant 1 is used as the flag word, no matter what the first call passed.
        int updatedFlags = ChangedFlagsUpdater.updateChangedFlags(1);
        ProductCardKt.ProductName(text, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}

/*
 * Replays ProductCardKt.ProductImage with a single captured string and the composer given to
 * invoke.
 */
package app.products.card;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.ChangedFlagsUpdater;

/** Restart lambda that calls ProductImage again with the captured text. */
public final class SubtitleLambda implements Function2 {

    public final String text;

    /**
     * The changedFlags parameter is not kept.
     */
    public SubtitleLambda(String text, int changedFlags) {
        this.text = text;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.a_2 composer = (androidx.compose.runtime.a_2) composerArg;
        int unused = ((Integer) changedArg).intValue();
        // The updater receives the constant 1, whatever the original flags were.
        int updatedFlags = ChangedFlagsUpdater.updateChangedFlags(1);
        ProductCardKt.ProductImage(text, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}

/*
 * Replays a LoyaltyApi.IndexedLabel call with its captured index and three strings, supplying the
 * composer from invoke.
 */
package app.products.card;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.ChangedFlagsUpdater;

/** Restart lambda that calls IndexedLabel again with updated changed flags. */
public final class IndexedLabelLambda implements Function2 {

    public final int index;

    public final String title;

    public final String subtitle;

    public final String footer;

    public final int changedFlags;

    /**
     * The constructor takes changedFlags second, but IndexedLabel receives the flags last, after
     * the three strings and the composer.
     */
    public IndexedLabelLambda(int index, int changedFlags, String title, String subtitle, String footer) {
        this.index = index;
        this.title = title;
        this.subtitle = subtitle;
        this.footer = footer;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.a_2 composer = (androidx.compose.runtime.a_2) composerArg;
        int unused = ((Integer) changedArg).intValue();
        // Bit 0 is forced on before updating, so captured flags of 0 become 1. The Integer given
        // to invoke plays no part.
        int updatedFlags = ChangedFlagsUpdater.updateChangedFlags(changedFlags | 1);
        LoyaltyApi.IndexedLabel(index, title, subtitle, footer, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}

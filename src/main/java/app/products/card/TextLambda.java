/*
 * Replays ProductCardKt.PromoLabels with a captured title, subtitle and enabled flag, using the
 * composer given to invoke.
 */
package app.products.card;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.ChangedFlagsUpdater;

/** Restart lambda that calls PromoLabels again with updated changed flags. */
public final class TextLambda implements Function2 {

    public final String title;

    public final String subtitle;

    public final boolean enabled;

    public final int changedFlags;

    /**
     * The constructor order (title, flags, enabled, subtitle) differs from the call order (title,
     * subtitle, enabled), so callers must follow it exactly.
     */
    public TextLambda(String title, int changedFlags, boolean enabled, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.a_2 composer = (androidx.compose.runtime.a_2) composerArg;
        int unused = ((Integer) changedArg).intValue();
        // Captured flags of 2 become 3 before the update.
        int updatedFlags = ChangedFlagsUpdater.updateChangedFlags(changedFlags | 1);
        ProductCardKt.PromoLabels(title, subtitle, enabled, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}

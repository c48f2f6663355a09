/*
 * Replays a ProductRecommendationsKt.productRecommendations call with the captured modifier,
 * product, flag, country id, title, pricing, timestamp and item list. It passes along the composer
 * that invoke receives.
 */
package app.products.card;

import app.pricing.ProductBo;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.ChangedFlagsUpdater;
import products.ComputedPricing;

/** Restart lambda that calls productRecommendations again with updated changed flags. */
public final class SelectableListLambda implements Function2 {

    public final androidx.compose.ui.e_2 modifier;

    public final ProductBo state;

    public final boolean enabled;

    /**
     * countryId is a primitive long, while timestamp is a boxed Long that may hold null.
     */
    public final long countryId;

    public final String title;

    public final ComputedPricing icon;

    public final Long timestamp;

    public final List items;

    public final int index;

    public final int changedFlags;

    /**
     * The last two int parameters both end up in the flag positions of the productRecommendations
     * call.
     */
    public SelectableListLambda(androidx.compose.ui.e_2 modifier, ProductBo state, boolean enabled, long countryId, String title, ComputedPricing icon, Long timestamp, List items, int index, int changedFlags) {
        this.modifier = modifier;
        this.state = state;
        this.enabled = enabled;
        this.countryId = countryId;
        this.title = title;
        this.icon = icon;
        this.timestamp = timestamp;
        this.items = items;
        this.index = index;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.a_2 composer = (androidx.compose.runtime.a_2) composerArg;
        // The Integer from the caller's side is discarded.
        int unused = ((Integer) changedArg).intValue();
        int updatedFlags = ChangedFlagsUpdater.updateChangedFlags(index | 1);
        // The second flag word, changedFlags, is forwarded without passing through the updater.
        ProductRecommendationsKt.productRecommendations(modifier, state, enabled, countryId, title, icon, timestamp, items, composer, updatedFlags, changedFlags);
        return Unit.INSTANCE;
    }
}

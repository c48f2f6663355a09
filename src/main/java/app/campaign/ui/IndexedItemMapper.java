/*
 * Adapts a two-argument item builder to a function of position only. For a position it fetches
 * that item from $items and hands the index and the item to the CampaignListLambdas; an index
 * outside the list fails at get.
 */
package app.campaign.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class IndexedItemMapper implements Function1 {
    public final CampaignListLambdas $itemBuilder;
    public final List $items;

    public IndexedItemMapper(CampaignListLambdas $itemBuilder, List $items) {
        this.$itemBuilder = $itemBuilder;
        this.$items = $items;
    }

    @Override
    public final Object invoke(Object position) {
        int index = ((Number) position).intValue();
        return this.$itemBuilder.invoke(Integer.valueOf(index), this.$items.get(index));
    }
}

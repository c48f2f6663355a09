/*
 * Decides whether the row at $index is currently visible in the lazy list. CampaignRowRenderer
 * wraps it to decide when a campaign's product load starts or is cancelled. Each call reads the
 * visible item info afresh, so the answer follows scrolling.
 */
package app.campaign.ui;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListItemInfo;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class VisibleItemIndexCheck implements Function0 {
    public final LazyListState $lazyListState;
    public final int $index;

    public VisibleItemIndexCheck(LazyListState $lazyListState, int $index) {
        this.$lazyListState = $lazyListState;
        this.$index = $index;
    }

    @Override
    public final Object invoke() {
        List<LazyListItemInfo> visibleItems = this.$lazyListState.getLayoutInfo().getVisibleItemsInfo();
        boolean visible = false;
        // No visible items means false. Otherwise the first matching index ends the loop, e.g.
        // visible 0, 1, 2 with $index 7 scans all three items and returns false.
        if (visibleItems == null || !visibleItems.isEmpty()) {
            Iterator<LazyListItemInfo> it = visibleItems.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                if (it.next().getIndex() == this.$index) {
                    visible = true;
                    break;
                }
            }
        }
        return Boolean.valueOf(visible);
    }
}

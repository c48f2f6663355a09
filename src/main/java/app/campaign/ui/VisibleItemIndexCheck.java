package app.campaign.ui;

import app.lazylist.k0_2;
import app.lazylist.m_2;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Reports whether the captured index is among the list's currently visible items.
 */
public final class VisibleItemIndexCheck implements Function0 {
    public final k0_2 $lazyListState;
    public final int $index;

    public VisibleItemIndexCheck(k0_2 $lazyListState, int $index) {
        this.$lazyListState = $lazyListState;
        this.$index = $index;
    }

    @Override
    public final Object invoke() {
        // An empty visible list yields false; the scan stops at the first matching index, so its
        // cost grows with the number of visible items.
        List<m_2> visibleItems = this.$lazyListState.j().i();
        boolean visible = false;
        if (visibleItems == null || !visibleItems.isEmpty()) {
            Iterator<m_2> it = visibleItems.iterator();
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

/*
 * Checks whether a lazy list currently shows the item whose index equals the offset plus the index
 * held in a state.
 */
package app.store.ui;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;

public final class HasItemAtIndex implements Function0 {
    public final LazyListState pager;
    public final int offset;
    public final State indexState;

    public HasItemAtIndex(LazyListState listScrollState, int offset, State observedValue) {
        this.pager = listScrollState;
        this.offset = offset;
        this.indexState = observedValue;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        List<LazyListItemInfo> i;
        // Only visible items are scanned, so an item that is scrolled out of view yields false
        // even though it exists.
        i = this.pager.getLayoutInfo().getVisibleItemsInfo();
        Collection collection = i;
        if (collection == null || !collection.isEmpty()) {
            Iterator it = collection.iterator();
            while (it.hasNext()) {
                // The state is read on each iteration; with offset 1 and a state value of 3, the
                // item with index 4 must be visible.
                if (((LazyListItemInfo) it.next()).getIndex() == this.offset + ((Number) this.indexState.getValue()).intValue()) {
                    return Boolean.TRUE;
                }
            }
        }
        return Boolean.FALSE;
    }
}

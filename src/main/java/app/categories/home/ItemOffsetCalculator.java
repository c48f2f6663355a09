/*
 * Works out which category is current from a lazy list's scroll position, for lists where each
 * category takes two items after itemIndexOffset leading items. invoke returns that index boxed.
 */
package app.categories.home;

import java.util.List;

import app.categories2.CategoryHomeScreenViewState;

import categories.CategoryWithProducts;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class ItemOffsetCalculator implements Function0 {
    public final int $itemIndexOffset;
    public final CategoryHomeScreenViewState categoryState;
    public final androidx.compose.foundation.lazy.LazyListState navState;

    public ItemOffsetCalculator(androidx.compose.foundation.lazy.LazyListState navState, int itemIndexOffset, CategoryHomeScreenViewState categoryState) {
        this.navState = navState;
        this.$itemIndexOffset = itemIndexOffset;
        this.categoryState = categoryState;
    }

    @Override
    public final Object invoke() {
        return computeCategoryIndex(this.navState, this.$itemIndexOffset, this.categoryState);
    }

    // Maps the list position to a category index
    static int computeCategoryIndex(androidx.compose.foundation.lazy.LazyListState listState, int itemIndexOffset, CategoryHomeScreenViewState categoryState) {
        int firstVisibleItemIndex;
        List<CategoryWithProducts> categories = categoryState.getCategoriesList();
        androidx.compose.foundation.lazy.LazyListItemInfo lastItemInfo = CollectionsKt.lastOrNull(listState.getLayoutInfo().getVisibleItemsInfo());
        // If the last visible item sits exactly size*2 past the offset, it counts as the end and
        // the last category is returned; for example, 5 categories, offset 2 and last index 12
        // give 4. With no categories and a last index equal to the offset, getLastIndex gives -1.
        if (lastItemInfo != null && lastItemInfo.getIndex() - itemIndexOffset == categories.size() * 2) {
            return kotlin.collections.CollectionsKt.getLastIndex(categories);
        }
        firstVisibleItemIndex = listState.getFirstVisibleItemIndex() - itemIndexOffset;
        if (firstVisibleItemIndex < 0) {
            firstVisibleItemIndex = 0;
        }
        // Otherwise the first visible index minus the offset, floored at 0, is halved: first index
        // 7 with offset 2 gives 5/2 = 2, and index 1 gives -1, which is clamped to 0.
        return firstVisibleItemIndex / 2;
    }
}

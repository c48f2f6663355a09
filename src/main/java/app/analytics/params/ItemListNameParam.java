/*
 * Returns the item list name of the wrapped view-item-list builder's params under the
 * "item_list_name" key.
 */
package app.analytics.params;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class ItemListNameParam implements Function0 {
    public final ViewItemListRequest.ViewItemListRequestBuilder wrapper;

    public ItemListNameParam(ViewItemListRequest.ViewItemListRequestBuilder wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public final Object invoke() {
        // The name is read when the function is called, not when it is constructed.
        String itemListName = wrapper.params.getItemListName();
        return new Pair<>("item_list_name", itemListName);
    }
}

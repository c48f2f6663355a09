/*
 * Reports a state code from whether a store group is present and whether the view state lists any
 * type items.
 */
package app.store.ui;

import app.stores.data.StoresViewState;
import app.store.mapper.StoreGroup;
import kotlin.jvm.functions.Function0;

public final class CountAction implements Function0 {
    public final StoreGroup session;
    public final StoresViewState items;

    public CountAction(StoreGroup storeGroup, StoresViewState storesViewState) {
        this.session = storeGroup;
        this.items = storesViewState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // No group: 0; group without type items: 1; group with type items: 2
        int i;
        if (this.session == null) {
            i = 0;
        } else {
            // When the group is null, the view state is never read.
            i = this.items.getTypeItems().isEmpty() ? 1 : 2;
        }
        return Integer.valueOf(i);
    }
}

/*
 * Opens search for the current store by packing its identifiers and names into a search action for
 * the change callback.
 */
package app.store.ui;

import app.stores.data.StoreHomeViewState;
import store.Store;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NotifyAction implements Function0 {
    public final Function1 onChange;
    public final StoreHomeViewState state;

    public NotifyAction(StoreHomeViewState storeHomeViewState, Function1 onChange) {
        this.state = storeHomeViewState;
        this.onChange = onChange;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Store store = this.state.getStore();
        // If the view state has no store, nothing is sent.
        if (store != null) {
            String name = store.getName();
            String slug = store.getSlug();
            long id = store.getId();
            long rootId = store.getRootId();
            String vendorName = store.getVendorName();
            Long vendorId = store.getVendorId();
            // The constructor order differs from the read order: ids first, then the vendor id,
            // which may be null, then name, slug and vendor name.
            StoreAction.OpenSearch openSearch = new StoreAction.OpenSearch(id, rootId, vendorId, name, slug, vendorName);
            this.onChange.invoke(openSearch);
        }
        return Unit.INSTANCE;
    }
}

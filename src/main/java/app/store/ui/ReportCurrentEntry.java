/*
 * On each call, reads the store from the captured view state; if one is present, it builds a
 * StoreAction.OpenSearch from it and passes it to onEntry. With a null store, onEntry is not
 * called and Unit.INSTANCE is still returned.
 */
package app.store.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.stores.data.StoreHomeViewState;
import store.Store;

public final class ReportCurrentEntry implements Function0 {
    public final StoreHomeViewState model;
    public final Function1 onEntry;

    public ReportCurrentEntry(StoreHomeViewState model, Function1 onEntry) {
        this.model = model;
        this.onEntry = onEntry;
    }

    @Override
    public final Object invoke() {
        // getStore() is called on every invocation rather than once at construction.
        Store current = this.model.getStore();
        if (current != null) {
            // Copies id, rootId, vendorId, name, slug and vendorName into OpenSearch in that
            // constructor order.
            StoreAction.OpenSearch openSearch = new StoreAction.OpenSearch(current.getId(), current.getRootId(), current.getVendorId(), current.getName(), current.getSlug(), current.getVendorName());
            this.onEntry.invoke(openSearch);
        }
        return Unit.INSTANCE;
    }
}

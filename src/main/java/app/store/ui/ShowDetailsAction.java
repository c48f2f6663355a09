/*
 * Sends an open-store-search action, built from the current store's slug, to the show callback, or
 * does nothing when no store is set.
 */
package app.store.ui;

import app.stores.data.StoreHomeViewState;
import store.Store;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ShowDetailsAction implements Function0 {
    public final Function1 onShow;
    public final StoreHomeViewState state;

    public ShowDetailsAction(StoreHomeViewState storeHomeViewState, Function1 function1) {
        this.state = storeHomeViewState;
        this.onShow = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Reads the store field directly, whereas NotifyAction goes through getStore.
        Store store = this.state.store;
        if (store != null) {
            StoreTypeAction.OpenStoreSearch openStoreSearch = new StoreTypeAction.OpenStoreSearch(store.slug);
            this.onShow.invoke(openStoreSearch);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Turns a store card into an open-store action built from its slug and parent store id, then hands
 * that action to the result callback.
 */
package app.store.ui;

import app.stores.data.StoreCard;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DetailsAction implements Function0 {
    public final Function1 onResult;
    public final StoreCard source;

    public DetailsAction(Function1 function1, StoreCard storeCard) {
        this.onResult = function1;
        this.source = storeCard;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The card must be non-null, and it is read again each time invoke runs.
        StoreCard storeCard = this.source;
        StoreAction.OpenStore openStore = new StoreAction.OpenStore(storeCard.getSlug(), storeCard.getParentStoreId());
        this.onResult.invoke(openStore);
        return Unit.INSTANCE;
    }
}

/*
 * Click action that asks onResult to show store info for the captured store, keyed by its slug.
 */
package app.store.ui;

import app.stores.data.StoreInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ResultCallback implements Function0 {
    public final StoreInfo data;
    public final Function1 onResult;

    public ResultCallback(StoreInfo storeInfo, Function1 onResult) {
        this.data = storeInfo;
        this.onResult = onResult;
    }

    /**
     * Nothing happens when data is null. Otherwise onResult receives a ShowInfo that
     * carries the store slug.
     */
    @Override
    public final Object invoke() {
        StoreInfo storeInfo = this.data;
        if (storeInfo != null) {
            String info = storeInfo.getSlug2();
            // A store whose getSlug2 returns null also sends no event.
            if (info != null) {
                this.onResult.invoke(new StoreAction.ShowInfo(info));
            }
        }
        return Unit.INSTANCE;
    }
}

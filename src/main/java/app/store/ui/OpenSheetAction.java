/*
 * Sends a search-by-type action, built from the captured store group's group value, to the build
 * callback.
 */
package app.store.ui;

import app.store.mapper.StoreGroup;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OpenSheetAction implements Function0 {
    public final Function1 onBuild;
    public final StoreGroup session;

    public OpenSheetAction(StoreGroup storeGroup, Function1 function1) {
        this.onBuild = function1;
        this.session = storeGroup;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The session must be non-null here; unlike CountAction, this code does not check it.
        StoreTypeAction.OpenSearchByType openSearchByType = new StoreTypeAction.OpenSearchByType(this.session.group);
        this.onBuild.invoke(openSearchByType);
        return Unit.INSTANCE;
    }
}

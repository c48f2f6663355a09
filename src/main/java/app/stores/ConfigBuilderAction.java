/*
 * Turns a click on a store group into navigation: each invoke builds a new
 * NavigationEvent.OpenType from the group's name and passes it to the onNavigate callback.
 */
package app.stores;

import app.store.mapper.StoreGroup;
import app.store.ui.NavigationEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ConfigBuilderAction implements Function0 {
    public final Function1 onNavigate;
    public final StoreGroup storeGroup;

    public ConfigBuilderAction(StoreGroup storeGroup, Function1 onNavigate) {
        this.onNavigate = onNavigate;
        this.storeGroup = storeGroup;
    }

    @Override
    public Object invoke() {
        // The name is read at call time, not at construction, so a group whose name changes yields
        // the newer name.
        NavigationEvent.OpenType event = new NavigationEvent.OpenType(this.storeGroup.getName());
        this.onNavigate.invoke(event);
        return Unit.INSTANCE;
    }
}

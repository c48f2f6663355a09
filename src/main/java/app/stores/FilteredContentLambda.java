/*
 * Captures a modifier, a store, a click callback and change flags, and on invoke draws
 * TypeWithStoresCardKt.StoreCard with them and the given composer.
 */
package app.stores;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import store.Store;

public final class FilteredContentLambda implements Function2 {
    public final Modifier modifier;
    /**
     * The store is stored by reference, so the card is drawn from whatever state that object holds
     * when invoke runs.
     */
    public final Store store;
    public final Function1 onClick;
    public final int changedFlags;

    public FilteredContentLambda(Modifier modifier, Store store,
                                 Function1 onClick, int changedFlags) {
        this.modifier = modifier;
        this.store = store;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // changedFlags is passed on as the change flags, with bit 1 set.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        TypeWithStoresCardKt.StoreCard(this.modifier, this.store, this.onClick, composer, changed);
        return Unit.INSTANCE;
    }
}

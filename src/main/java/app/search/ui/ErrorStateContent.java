/*
 * Composable callback that draws SearchScreenKt.NamedRow again for one captured store item, with
 * the changed mask recomputed from the constant 7. The incoming flags are only type-checked.
 */
package app.search.ui;

import androidx.compose.runtime.Composer;

import app.recompose.ChangedFlagsUpdater;
import app.search2.SearchResultItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ErrorStateContent implements Function2 {

    public final SearchResultItem.StoreItem state;


    public ErrorStateContent(SearchResultItem.StoreItem storeItem, int i) {
        this.state = storeItem;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The same mask is used on every call, whatever flags the composer passes.
        int a = ChangedFlagsUpdater.updateChangedFlags(7);
        SearchResultItem.StoreItem storeItem = this.state;
        SearchScreenKt.NamedRow(storeItem, composer, a);
        return Unit.INSTANCE;
    }
}

package app.stores;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import store.Store;

/**
 * Reruns StoreCard with the captured modifier, store and click handler.
 */
public final class FilteredContentLambda implements Function2 {
    public final Modifier content;
    public final Store colorFilter;
    public final Function1 onClick;
    public final int filterMode;

    public FilteredContentLambda(Modifier content, Store colorFilter,
                                 Function1 onClick, int filterMode) {
        this.content = content;
        this.colorFilter = colorFilter;
        this.onClick = onClick;
        this.filterMode = filterMode;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // filterMode is passed on as the change flags, with bit 1 set.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.filterMode | 1);
        TypeWithStoresCardKt.StoreCard(this.content, this.colorFilter, this.onClick, composer, changed);
        return Unit.INSTANCE;
    }
}

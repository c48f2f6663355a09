package app.stores;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
/**
 * Reruns StoreList with the captured list, item width and click handler. The list reference is
 * stored as given, so later changes to that list show on a rerun.
 */
public final class ItemListLambda implements Function2 {
    public final List items;
    public final float itemWidth;
    public final Function1 onItemClick;
    public final int changedFlags;

    public ItemListLambda(List items, float itemWidth, Function1 onItemClick, int changedFlags) {
        this.items = items;
        this.itemWidth = itemWidth;
        this.onItemClick = onItemClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        TypeWithStoresCardKt.StoreList(this.items, this.itemWidth, this.onItemClick, composer, changed);
        return Unit.INSTANCE;
    }
}

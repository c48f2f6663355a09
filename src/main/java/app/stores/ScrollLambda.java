package app.stores;

import androidx.compose.runtime.Composer;

import app.store.mapper.StoreGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
/**
 * Reruns TypeWithStoresCard with the captured group, enabled flag, three callbacks and two
 * paddings. No change flags are captured, so the callee gets only bit 1 and no per-parameter
 * change bits.
 */
public final class ScrollLambda implements Function2 {
    public final StoreGroup storeGroup;
    public final boolean enabled;
    public final Function1 onStoreClick;
    public final Function1 onAddClick;
    public final float startPadding;
    public final float endPadding;
    public final Function1 onFilterClick;

    public ScrollLambda(StoreGroup storeGroup, boolean enabled, Function1 onStoreClick,
                        Function1 onAddClick, float startPadding, float endPadding,
                        Function1 onFilterClick, int index) {
        this.storeGroup = storeGroup;
        this.enabled = enabled;
        this.onStoreClick = onStoreClick;
        this.onAddClick = onAddClick;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.onFilterClick = onFilterClick;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        TypeWithStoresCardKt.TypeWithStoresCard(this.storeGroup, this.enabled, this.onStoreClick,
                this.onAddClick, this.startPadding, this.endPadding, this.onFilterClick, composer, changed);
        return Unit.INSTANCE;
    }
}

/*
 * Holds a store group, an expanded flag, three Function1 values and two floats, all final and set
 * once, and on invoke casts the first argument to Composer and forwards everything to
 * TypeWithStoresCard.
 */
package app.stores;

import androidx.compose.runtime.Composer;

import app.store.mapper.StoreGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
/**
 * Reruns TypeWithStoresCard with the captured group, expanded flag, predicate, two callbacks
 * and two sizes. No change flags are captured, so the callee gets only bit 1 and no per-parameter
 * change bits.
 */
public final class ScrollLambda implements Function2 {
    public final StoreGroup storeGroup;
    public final boolean expanded;
    public final Function1 predicate;
    public final Function1 onClick;
    /**
     * Forwarded as the fifth argument, before itemWidth.
     */
    public final float extraSpacing;
    public final float itemWidth;
    /**
     * The third Function1, forwarded last before the composer; predicate and onClick come before
     * it.
     */
    public final Function1 callback;

    public ScrollLambda(StoreGroup storeGroup, boolean expanded, Function1 predicate,
                        Function1 onClick, float extraSpacing, float itemWidth,
                        Function1 callback, int index) {
        this.storeGroup = storeGroup;
        this.expanded = expanded;
        this.predicate = predicate;
        this.onClick = onClick;
        this.extraSpacing = extraSpacing;
        this.itemWidth = itemWidth;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // With the literal 1 as input, every call gets the same updated flags whatever the
        // captured values are.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        TypeWithStoresCardKt.TypeWithStoresCard(this.storeGroup, this.expanded, this.predicate,
                this.onClick, this.extraSpacing, this.itemWidth, this.callback, composer, changed);
        return Unit.INSTANCE;
    }
}

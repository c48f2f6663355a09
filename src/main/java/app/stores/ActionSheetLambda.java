/*
 * Captures a store type, an isNew flag, two Function1 values and two flag words, and on invoke
 * calls TypeWithStoresCardKt.showStoresForType with them and the given composer.
 */
package app.stores;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
public final class ActionSheetLambda implements Function2 {
    public final String storeType;
    public final boolean isNew;
    public final Function1 predicate;
    public final Function1 onClick;
    public final int changedFlags;
    public final int extraFlags;

    public ActionSheetLambda(String storeType, boolean isNew, Function1 predicate,
                             Function1 onClick, int changedFlags, int extraFlags) {
        this.storeType = storeType;
        this.isNew = isNew;
        this.predicate = predicate;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // Only changedFlags goes through updateChangedFlags; extraFlags is forwarded untouched as
        // the last argument, after the composer and the updated flags.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        TypeWithStoresCardKt.showStoresForType(this.storeType, this.isNew, this.predicate,
                this.onClick, composer, changed, this.extraFlags);
        return Unit.INSTANCE;
    }
}

package app.stores;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
/**
 * Rerun lambda for showStoresForType. extraFlags passes through unchanged, so defaulted parameters
 * stay defaulted. Only changedFlags gets bit 1 set.
 */
public final class ActionSheetLambda implements Function2 {
    public final String title;
    public final boolean enabled;
    public final Function1 onConfirm;
    public final Function1 onDismiss;
    public final int changedFlags;
    public final int extraFlags;

    public ActionSheetLambda(String title, boolean enabled, Function1 onConfirm,
                             Function1 onDismiss, int changedFlags, int extraFlags) {
        this.title = title;
        this.enabled = enabled;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        TypeWithStoresCardKt.showStoresForType(this.title, this.enabled, this.onConfirm,
                this.onDismiss, composer, changed, this.extraFlags);
        return Unit.INSTANCE;
    }
}

package app.loyalty.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Renders CardScreenKtKt.AddEditLoyaltyCardHeader with the captured isEditing flag and callback. Every call sends
 * the same fixed flag value through updateChangedFlags.
 */
public final class BoolWrapper implements Function2 {
    public final boolean isEditing;
    public final Function1 onAction;

    public BoolWrapper(boolean z11, Function1 function1, int i) {
        this.isEditing = z11;
        this.onAction = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        CardScreenKtKt.AddEditLoyaltyCardHeader(this.isEditing, this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}

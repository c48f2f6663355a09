/*
 * Calls CartScreenKt.confirmDeleteDialog with the stored deleteCartId state and onAction. Unlike
 * the similar wrappers in this package, it keeps the constructor's changed value and passes
 * changed | 1 to updateChangedFlags.
 */
package app.orders.ui;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StateWrapperContent implements Function2 {
    public final MutableState deleteCartId;
    public final Function1 onAction;
    public final int changed;

    public StateWrapperContent(MutableState deleteCartId, Function1 onAction, int changed) {
        this.deleteCartId = deleteCartId;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        // For example, changed = 4 gives 4 | 1 = 5 before updateChangedFlags, while changed = 1
        // stays 1.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        CartScreenKt.confirmDeleteDialog(this.deleteCartId, this.onAction, composer, flags);
        return Unit.INSTANCE;
    }
}

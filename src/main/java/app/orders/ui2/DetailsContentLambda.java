/*
 * Stores the cart id, error details, action callback and flag word of one CartDialogKt.CartDialog
 * call so the call can be repeated on recomposition. Each invoke passes the composer it receives
 * and the stored flags with the lowest bit forced on.
 */
package app.orders.ui2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.core.errors.ErrorInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Re-runs CartDialog with the captured cart id, error details, action callback and flags.
 */
public final class DetailsContentLambda implements Function2 {
    public final String localCartId;
    public final ErrorInfo errorInfo;
    public final Function1 onAction;
    public final int changed;

    public DetailsContentLambda(String localCartId, ErrorInfo errorInfo, Function1 onAction, int changed) {
        this.localCartId = localCartId;
        this.errorInfo = errorInfo;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        ((Number) changedObject).intValue();
        // Only the stored word feeds the flags, never the invoke argument; for example a stored 4
        // becomes 5.
        CartDialogKt.CartDialog(this.localCartId, this.errorInfo, this.onAction, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}

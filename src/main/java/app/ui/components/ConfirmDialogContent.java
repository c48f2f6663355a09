/*
 * Re-invokes ConfirmDialogKt.showConfirmDialog with the stored title, message, confirm label and
 * both callbacks. The incoming Integer is only cast-checked.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ConfirmDialogContent implements Function2 {
    public final String title;
    public final String message;
    public final String confirmLabel;
    public final Function0 onConfirm;
    public final Function0 onDismiss;

    public ConfirmDialogContent(String title, String message, String confirmLabel, Function0 onConfirm, Function0 onDismiss, int changed) {
        this.title = title;
        this.message = message;
        this.confirmLabel = confirmLabel;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer1 = (Composer) composer;
        ((Integer) changed).getClass();
        // The flags are built from 1 alone and not from any stored value, so every call passes the
        // same result.
        int changed1 = RecomposeScopeImplKt.updateChangedFlags(1);
        ConfirmDialogKt.showConfirmDialog(title, message, confirmLabel, onConfirm, onDismiss, composer1, changed1);
        return Unit.INSTANCE;
    }
}

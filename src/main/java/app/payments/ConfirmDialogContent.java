/*
 * Composable body that draws one action button whose click sets a shared boolean state to false
 * and reports true to a callback. The click handler is kept in the composition and rebuilt only
 * when the state object or the callback changes, so repeated recompositions reuse the same
 * SetFlagAndNotify.
 */
package app.payments;

import androidx.compose.runtime.Composer;

import app.ui.support.ActionButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.MutableState;

public final class ConfirmDialogContent implements Function2 {
    public final MutableState flagState;
    public final Function1 onConfirm;

    public ConfirmDialogContent(Function1 onConfirm, MutableState flagState) {
        this.flagState = flagState;
        this.onConfirm = onConfirm;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int intValue = (Integer) changedObject;
        // Bits of the changed value decide whether this body runs; when the check fails the else
        // branch runs instead of drawing.
        if (composer.E(intValue & 1, (intValue & 3) != 2)) {
            MutableState flagState = this.flagState;
            boolean flagStateChanged = composer.M(flagState);
            Function1 onConfirm = this.onConfirm;
            boolean changed = flagStateChanged | composer.M(onConfirm);
            Object rememberedValue = composer.h();
            // The handler is rebuilt when either captured object is reported changed, or when the
            // stored slot holds the Composer.a_3.a sentinel; the new handler is then stored for
            // later passes.
            if (changed || rememberedValue == androidx.compose.runtime.Composer.a_3.a) {
                rememberedValue = new SetFlagAndNotify(onConfirm, flagState);
                composer.G(rememberedValue);
            }
            // The button's content comes from the shared LeaveScreenContent.placeholderContent
            // lambda; the two trailing integers are fixed values passed through unchanged.
            ActionButtonKt.actionButton((Function0) rememberedValue, null, false, null, null, null, LeaveScreenContent.placeholderContent, composer, 805306368, 510);
        } else {
            composer.y();
        }
        return Unit.INSTANCE;
    }
}

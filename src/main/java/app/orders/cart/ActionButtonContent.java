/*
 * Composable slot that draws CartActionsBar with two callbacks built from the captured content
 * handler. One is a FlagToggleAction and the other a DismissAction, and each is kept in the
 * composer's remembered slots so that the same instances survive recomposition until the handler
 * changes.
 */
package app.orders.cart;

import androidx.compose.runtime.Composer;

import app.orders.ui.FlagToggleAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionButtonContent implements Function2 {
    public final Function1 content;

    public ActionButtonContent(Function1 content) {
        this.content = content;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) rawComposer;
        int changed = ((Integer) rawChanged).intValue();
        // The body runs unless the low two bits equal 2 (nothing changed) and the force bit is
        // clear. With changed = 2 the composer may skip straight to the group end.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Function1 callback = this.content;
            boolean showChanged = composer.changed(callback);
            Object cachedShow = composer.rememberedValue();
            Object companion = androidx.compose.runtime.Composer.Companion.getEmpty();
            // A new action is built only when the handler differs from the stored one or the slot
            // is still empty. Otherwise the cached instance is reused.
            if (showChanged || cachedShow == companion) {
                cachedShow = new FlagToggleAction(callback, 1);
                composer.updateRememberedValue(cachedShow);
            }
            Function0 onShow = (Function0) cachedShow;
            // Each changed and rememberedValue call reads the next slot in order, so the dismiss
            // action gets its own check and cache after the show action's. Reordering these calls
            // would mix up the cached values.
            boolean dismissChanged = composer.changed(callback);
            Object cachedDismiss = composer.rememberedValue();
            if (dismissChanged || cachedDismiss == companion) {
                cachedDismiss = new DismissAction(callback);
                composer.updateRememberedValue(cachedDismiss);
            }
            CartItemActionsKtKt.CartActionsBar(onShow, (Function0) cachedDismiss, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

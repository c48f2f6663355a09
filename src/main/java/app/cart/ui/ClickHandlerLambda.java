/*
 * A composable button body that wraps a one-argument event handler in a DismissCallback and keeps
 * that wrapper in the composer's remembered slot. It then draws an ActionButton labelled by
 * OrderComposables.firstComposable, so a click sends the clear-error event to the handler.
 */
package app.cart.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.ui.support.ActionButtonKt;

public final class ClickHandlerLambda implements Function2 {
    public final Function1 onClick;

    public ClickHandlerLambda(Function1 onClick) {
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Function1 function1 = this.onClick;
            boolean z = composer.changed(function1);
            Object rememberedValue2 = composer.rememberedValue();
            // Reuse the remembered callback unless the handler changed
            if (z || rememberedValue2 == Composer.Companion.getEmpty()) {
                // A new wrapper is made only when the handler differs from the previous
                // composition or the slot is still empty. Otherwise the button keeps the same
                // click object across recompositions.
                rememberedValue2 = new DismissCallback(function1);
                composer.updateRememberedValue(rememberedValue2);
            }
            ActionButtonKt.ActionButton((Function0) rememberedValue2, null, false, null, null, null, OrderComposables.firstComposable, composer, 805306368, 510);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

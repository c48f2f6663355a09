/*
 * Draws an ActionButton whose content is OrderComposables.lambda4 and whose click runs a
 * DismissCallback built around the captured onClick. The callback is remembered in the composer,
 * so recompositions with the same onClick hand ActionButton the same instance. If the composer's
 * check allows skipping, it skips to the end of the group instead.
 */
package app.orders.ui2;

import androidx.compose.runtime.Composer;

import app.cart.ui.DismissCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.ui.support.ActionButtonKt;

public final class DismissLambda implements Function2 {
    public final Function1 onClick;

    public DismissLambda(Function1 onClick) {
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int intValue = (Integer) changedObject;
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            Function1 onClick = this.onClick;
            // composer.changed compares onClick with the value stored at the previous composition
            // and stores the new one. This happens before rememberedValue reads the next slot.
            boolean changed = composer.changed(onClick);
            Object remembered = composer.rememberedValue();
            // The DismissCallback is rebuilt only when the onClick check is true or the stored
            // value is Composer.Companion.getEmpty(). Otherwise the same instance is returned.
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = new DismissCallback(onClick);
                composer.updateRememberedValue(remembered);
            }
            // The remembered DismissCallback is cast to Function0 here, so it must be callable
            // with no arguments.
            ActionButtonKt.ActionButton((Function0) remembered, null, false, null, null, null, OrderComposables.lambda4, composer, 805306368, 510);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Composable wrapper that draws a PaymentInfoCard again with the title, action label and callback
 * it captured.
 */
package app.payments;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
public final class ContentWithAction implements Function2 {
    public final String title;
    public final String actionLabel;
    public final Function1 onAction;

    public ContentWithAction(String title, String actionLabel, Function1 onAction, int changed) {
        this.title = title;
        this.actionLabel = actionLabel;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // The flags come from the constant 1 run through updateChangedFlags, not from the caller's
        // changed value, which is only cast and passed to getClass, so a null there throws.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        OnlinePaymentScreenKt.PaymentInfoCard(this.title, actionLabel, this.onAction, composer, changedFlags);
        return Unit.INSTANCE;
    }
}

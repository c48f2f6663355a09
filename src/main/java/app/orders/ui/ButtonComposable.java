/*
 * Composable lambda that draws an ActionButton whose click handler is a StateResetAction over the
 * feedback request state and the action callback, kept across passes until either input changes.
 */
package app.orders.ui;

import androidx.compose.runtime.Composer;

import app.ui.support.ActionButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import state.ValueState;

public final class ButtonComposable implements Function2 {
    public final ValueState appFeedbackRequest;
    public final Function1 onAction;

    public ButtonComposable(Function1 onAction, ValueState appFeedbackRequest) {
        this.appFeedbackRequest = appFeedbackRequest;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int changed = (Integer) o1;
        if (composer.E(changed & 1, (changed & 3) != 2)) {
            ValueState request = appFeedbackRequest;
            boolean requestChanged = composer.M(request);
            Function1 action = this.onAction;
            // Both composer.M calls always run because the non-short-circuit | does not skip the
            // second, and the handler is rebuilt if either returns true.
            boolean invalid = requestChanged | composer.M(action);
            // Reuse the remembered click handler unless its inputs changed.
            Object onClick = composer.h();
            if (invalid || onClick == Composer.a_3.a) {
                onClick = new StateResetAction(request, action, 0);
                composer.G(onClick);
            }
            ActionButtonKt.ActionButton((Function0) onClick, null, false, null, null, null, ComposeStyles.textButtonContent, composer, 805306368, 510);
        } else {
            // Taken when composer.E returns false, so no button is drawn in this pass.
            composer.y();
        }
        return Unit.INSTANCE;
    }
}

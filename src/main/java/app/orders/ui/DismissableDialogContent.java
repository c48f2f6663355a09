package app.orders.ui;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.MutableState;
import app.ui.support.ActionButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Dismiss button for a dialog; its click runs DismissDialogAction with this state and callback.
 */
public final class DismissableDialogContent implements Function2 {
    public final MutableState state;
    public final Function1 onDismiss;

    public DismissableDialogContent(Function1 onDismiss, MutableState state) {
        this.state = state;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int changed = (Integer) o1;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            MutableState state = this.state;
            boolean stateChanged = composer.changed(state);
            Function1 onDismiss = this.onDismiss;
            // The non-short-circuit | makes changed run for both state and onDismiss on every pass.
            boolean invalid = stateChanged | composer.changed(onDismiss);
            Object action = composer.rememberedValue();
            // A new action is stored when either changed check is true or none is stored yet; otherwise
            // the earlier action is reused.
            if (invalid || action == Composer.Companion.getEmpty()) {
                action = new DismissDialogAction(onDismiss, state);
                composer.updateRememberedValue(action);
            }
            ActionButtonKt.ActionButton((Function0) action, null, false, null, null, null, ComposeStyles.dismissLabel, composer,
                    805306368, 510);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

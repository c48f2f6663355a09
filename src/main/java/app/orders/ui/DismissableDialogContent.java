/*
 * Draws an action button labelled ComposeStyles.dismissLabel. Its click handler is a remembered
 * DismissDialogAction built from state and onDismiss, and the body runs only when composer.E
 * accepts the changed bits.
 */
package app.orders.ui;

import androidx.compose.runtime.Composer;

import app.state.StateHolder;
import app.ui.support.ActionButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DismissableDialogContent implements Function2 {
    public final StateHolder state;
    public final Function1 onDismiss;

    public DismissableDialogContent(Function1 onDismiss, StateHolder state) {
        this.state = state;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int changed = (Integer) o1;
        if (composer.E(changed & 1, (changed & 3) != 2)) {
            StateHolder state = this.state;
            boolean stateChanged = composer.M(state);
            Function1 onDismiss = this.onDismiss;
            // The non-short-circuit | operator makes both composer.M calls run on every pass, even
            // when the first one already returned true.
            boolean invalid = stateChanged | composer.M(onDismiss);
            Object action = composer.h();
            // A new action is built and stored when either check is true or the slot holds
            // Composer.Companion.a. Otherwise the stored action is reused.
            if (invalid || action == Composer.Companion.a) {
                action = new DismissDialogAction(onDismiss, state);
                composer.G(action);
            }
            ActionButtonKt.actionButton((Function0) action, null, false, null, null, null, ComposeStyles.dismissLabel, composer,
                    805306368, 510);
        } else {
            composer.y();
        }
        return Unit.INSTANCE;
    }
}

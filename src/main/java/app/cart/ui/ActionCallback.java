/*
 * A no-argument callback that does one of two things, chosen by kind. Kind 0 sends the clear-error
 * event to a one-argument handler, and any other kind closes a context menu state.
 */
package app.cart.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.ui.lazylist.UiEvent;
import androidx.compose.foundation.contextmenu.ContextMenuState;
import androidx.compose.foundation.contextmenu.ContextMenuState_androidKt;

public final class ActionCallback implements Function0 {
    public final int kind;
    public final Object target;

    public ActionCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Unit unit;
        switch (this.kind) {
            case 0:
                ((Function1) this.target).invoke(UiEvent.ClearError.INSTANCE);
                unit = Unit.INSTANCE;
                break;
            default:
                // The target must match the kind. Any nonzero kind casts target to
                // ContextMenuState, so a handler stored with kind 1 would throw ClassCastException
                // here.
                ContextMenuState_androidKt.close((ContextMenuState) this.target);
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}

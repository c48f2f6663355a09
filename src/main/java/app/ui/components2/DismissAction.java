/*
 * Writes false to visible and then runs onDismiss, so the callback already sees the state set to
 * false.
 */
package app.ui.components2;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissAction implements Function0 {
    public final Function0 onDismiss;
    public final MutableState visible;

    public DismissAction(Function0 onDismiss, MutableState visible) {
        this.onDismiss = onDismiss;
        this.visible = visible;
    }

    @Override
    public final Object invoke() {
        visible.setValue(false);
        onDismiss.invoke();
        return Unit.INSTANCE;
    }
}

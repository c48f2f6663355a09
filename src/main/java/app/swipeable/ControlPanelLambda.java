/*
 * Adapts ToggleRowKt.ToggleRowSection to the Function2 form. The generic invoke unboxes the
 * composer and the int, then calls the typed overload. That overload passes the five captured
 * values and flags computed from updateChangedFlags(49). The constructor's final int is not
 * stored.
 */
package app.swipeable;

import app.runtime.ComposableLambda;
import composition.ChangedFlagsUpdater;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import styles.ToggleStyle;
import transition.ToggleState;

public final class ControlPanelLambda implements Function2 {
    public final ToggleState checked;
    public final MutableState sliderState;
    public final ToggleStyle style;
    public final androidx.compose.ui.e_2 modifier;
    public final ComposableLambda content;

    public ControlPanelLambda(ToggleState toggleState, MutableState mutableState, ToggleStyle toggleStyle, androidx.compose.ui.e_2 modifier, ComposableLambda composableLambda, int i) {
        super();
        this.checked = toggleState;
        this.sliderState = mutableState;
        this.style = toggleStyle;
        this.modifier = modifier;
        this.content = composableLambda;
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        // A caller passing anything but an a_2 and a Number here fails with a ClassCastException.
        invoke((androidx.compose.runtime.a_2) arg1, ((Number) arg2).intValue());
        return Unit.INSTANCE;
    }

    public void invoke(androidx.compose.runtime.a_2 composer, int changed) {
        int i;
        // Computed from the constant 49 on every call, so each invocation hands ToggleRowSection
        // the same flags.
        i = ChangedFlagsUpdater.updateChangedFlags(49);
        ToggleRowKt.ToggleRowSection(this.checked, this.sliderState, this.style, this.modifier, this.content, composer, i);
    }
}

/*
 * Captures the modifier, text, style and click callback for SlotComposables.renderControl and
 * replays that call with the Composer passed to invoke. The second invoke argument is not read.
 */
package app.visibility;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import composition.ChangedFlagsUpdater;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ControlWrapper
implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final ActivityRetainedComponentBase style;
    public final Function1 onClick;

    public ControlWrapper(Modifier modifier, String string2, ActivityRetainedComponentBase activityRetainedComponentBase, Function1 function1, int n2) {
        this.modifier = modifier;
        this.text = string2;
        this.style = activityRetainedComponentBase;
        this.onClick = function1;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        // The flags value is computed from a constant, so every replay passes renderControl the
        // same value.
        int n2 = ChangedFlagsUpdater.updateChangedFlags(1);
        SlotComposables.renderControl(this.modifier, this.text, this.style, this.onClick, composer, n2);
        return Unit.INSTANCE;
    }
}

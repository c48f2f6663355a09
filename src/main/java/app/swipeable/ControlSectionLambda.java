/*
 * Adapts ControlPanelKt.ControlPanel to the Function2 form. It keeps the section state, click
 * callback, modifier, enabled flag, colors and the flags from the constructor. The typed invoke
 * passes them on with flags from updateChangedFlags(flags | 1).
 */
package app.swipeable;

import composition.ChangedFlagsUpdater;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import sections.SectionState;

public final class ControlSectionLambda implements Function2 {
    public final boolean enabled;
    public final EvreVelFilter colors;
    public final SectionState state;
    public final Function0 onClick;
    public final int flags;
    public final androidx.compose.ui.e_2 modifier;

    public ControlSectionLambda(SectionState sectionState, Function0 onClick, androidx.compose.ui.e_2 modifier, boolean enabled, EvreVelFilter colors, int flags) {
        super();
        this.state = sectionState;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        invoke((androidx.compose.runtime.a_2) arg1, ((Number) arg2).intValue());
        return Unit.INSTANCE;
    }

    public void invoke(androidx.compose.runtime.a_2 composer, int changed) {
        int i;
        // Bit 0 is always set before the update. For example, stored flags of 6 become
        // updateChangedFlags(7).
        i = ChangedFlagsUpdater.updateChangedFlags(this.flags | 1);
        ControlPanelKt.ControlPanel(this.state, this.onClick, this.modifier, this.enabled, this.colors, composer, i);
    }
}

/*
 * Restart lambda for ChoiceFieldsKt.optionList. It keeps the modifier, option list, select
 * callback, content lambda and padding lambda of one call and reruns optionList with them and the
 * supplied composer. changed gains bit 0 before passing through ChangedFlagsUpdater.
 */
package app.ui.components2;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.state.ChangedFlagsUpdater;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChoiceGroupUpdater implements Function2 {
    public final Modifier modifier;
    /**
     * options is stored by reference, so changes made to that list after construction show up on
     * the next rerun.
     */
    public final List options;
    public final Function1 onSelect;
    public final Function2 content;
    public final app.runtime.ComposableLambda padding;
    public final int changed;

    public ChoiceGroupUpdater(Modifier modifier, List options, Function1 onSelect, Function2 content, app.runtime.ComposableLambda padding, int changed) {
        this.modifier = modifier;
        this.options = options;
        this.onSelect = onSelect;
        this.content = content;
        this.padding = padding;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedValue) {
        ((Number) changedValue).intValue();
        ChoiceFieldsKt.optionList(this.modifier, this.options, this.onSelect, this.content, this.padding, (Composer) composer, ChangedFlagsUpdater.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}

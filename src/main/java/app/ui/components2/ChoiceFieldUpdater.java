/*
 * Restart lambda for ChoiceFieldsKt.labeledTextField. It holds the ten arguments of one call and,
 * when invoked with a composer, calls the field again with them. invoke always forwards
 * updateChangedFlags(1), so only bit 0 is set in its input whatever mask the first call used.
 */
package app.ui.components2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.graphics.ShapeSpec;
import app.state.ChangedFlagsUpdater;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChoiceFieldUpdater implements Function2 {
    public final Modifier modifier;
    public final String label;
    public final String hint;
    public final String value;
    public final boolean enabled;
    public final boolean readOnly;
    /**
     * onValueChange, onFocusChange and onClear are forwarded untouched, so each rerun wires up the
     * same callback instances.
     */
    public final Function1 onValueChange;
    public final Function1 onFocusChange;
    public final Function0 onClear;
    public final ShapeSpec textStyle;

    public ChoiceFieldUpdater(Modifier modifier, String label, String hint, String value, boolean enabled, boolean readOnly, Function1 onValueChange, Function1 onFocusChange, Function0 onClear, ShapeSpec textStyle, int changed) {
        this.modifier = modifier;
        this.label = label;
        this.hint = hint;
        this.value = value;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.onValueChange = onValueChange;
        this.onFocusChange = onFocusChange;
        this.onClear = onClear;
        this.textStyle = textStyle;
    }

    @Override
    public final Object invoke(Object composer, Object changedValue) {
        ((Number) changedValue).intValue();
        ChoiceFieldsKt.labeledTextField(this.modifier, this.label, this.hint, this.value, this.enabled, this.readOnly, this.onValueChange, this.onFocusChange, this.onClear, this.textStyle, (Composer) composer, ChangedFlagsUpdater.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}

/*
 * Keeps the arguments of one SecurityCodeField call, including field and error states, a length
 * and a character filter, so it can run again with a new composer.
 */
package app.account.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.MutableState;
/**
 * Composable wrapper for SecurityCodeField.
 */
public final class PairFieldContent implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final Function1 $charFilter;
    public final int $length;
    public final Modifier $modifier;
    public final MutableState $field;
    public final MutableState $error;

    /**
     * i is the field length, i2 the caller's changed flags and i3 the defaults mask; the two
     * states are stored by reference and shared with the caller.
     */
    public PairFieldContent(Modifier modifier, MutableState mutableState, MutableState mutableState2, int i, Function1 function1, int i2, int i3) {
        this.$modifier = modifier;
        this.$field = mutableState;
        this.$error = mutableState2;
        this.$length = i;
        this.$charFilter = function1;
        this.$$changed = i2;
        this.$$default = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object num) {
        Composer composer = (Composer) obj;
        ((Integer) num).intValue();
        // Only the changed flags get bit 0 set to force the call, so for example 0 becomes 1,
        // while the defaults mask is passed through unchanged.
        SecurityCodeFieldKt.SecurityCodeField(this.$modifier, this.$field, this.$error, this.$length, this.$charFilter, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}

/*
 * When called with a composer, renders MarketingPolicyCheckbox with the captured modifier and
 * checked state, then returns Unit.
 */
package app.account.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.MutableState;
public final class ActionBarContent implements Function2 {
    public final MutableState $checked;
    public final Modifier $this_run;

    public ActionBarContent(Modifier modifier, MutableState mutableState, int i) {
        this.$this_run = modifier;
        this.$checked = mutableState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object num) {
        Composer composer = (Composer) obj;
        ((Integer) num).intValue();
        // Changed flags are not taken from the constructor: the fixed value 7 goes through
        // updateChangedFlags on every call, and 0 is passed as the last argument.
        MarketingPolicyCheckboxKt.MarketingPolicyCheckbox(this.$this_run, this.$checked, composer, RecomposeScopeImplKt.updateChangedFlags(7), 0);
        return Unit.INSTANCE;
    }
}

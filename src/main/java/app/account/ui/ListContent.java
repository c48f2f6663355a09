/*
 * Holds a modifier, a list of rules and changed flags so that PasswordRules.checkList can be
 * called again with a new composer.
 */
package app.account.ui;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
public final class ListContent implements Function2 {
    public final int $$changed;
    public final List $rules;
    public final Modifier $this_run;

    /**
     * The list is kept by reference, so later changes made through it are seen by the next invoke.
     */
    public ListContent(Modifier modifier, List list, int i) {
        this.$this_run = modifier;
        this.$rules = list;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object num) {
        Composer composer = (Composer) obj;
        ((Integer) num).intValue();
        // Bit 0 is set on the stored flags before updateChangedFlags so the call is forced to run;
        // for example, 8 becomes 9.
        PasswordRules.INSTANCE.checkList(this.$this_run, this.$rules, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}

/*
 * Composable adapter that draws one password rule row, showing its label and whether the rule is
 * satisfied.
 */
package app.account.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
public final class ParameterizedComposable implements Function2 {
    public final String label;
    public final boolean satisfied;

    public ParameterizedComposable(String str, int i, boolean z) {
        this.label = str;
        this.satisfied = z;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // Flags come from updateChangedFlags(1); the incoming int is only checked for null above.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        PasswordRules.INSTANCE.ruleRow(this.label, this.satisfied, (Composer) obj, changed);
        return Unit.INSTANCE;
    }
}

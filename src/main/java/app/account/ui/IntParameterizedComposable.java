/*
 * Composable adapter that draws the password strength bar for a fixed strength and maximum.
 */
package app.account.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
public final class IntParameterizedComposable implements Function2 {
    public final int strength;
    public final int max;

    public IntParameterizedComposable(int item, int contractId, int i) {
        strength = item;
        max = contractId;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // Flags come from the constant 1, not from the caller's int.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        // Both ints are forwarded as given; no range check of strength against max happens here.
        PasswordRules.INSTANCE.strengthBar(strength, max, (Composer) obj, changed);
        return Unit.INSTANCE;
    }
}

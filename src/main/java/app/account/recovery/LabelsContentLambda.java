/*
 * Restart lambda that calls PasswordRecoveryScreen again with the stored labels map and flags.
 */
package app.account.recovery;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
public final class LabelsContentLambda implements Function2<androidx.compose.runtime.Composer, Integer, Unit> {
    public final Map<String, String> labels;
    /**
     * The changed value captured when the lambda was built. invoke uses it instead of the argument
     * it receives.
     */
    public final int flags;

    public LabelsContentLambda(int $changed, Map<String, String> map) {
        this.labels = map;
        this.flags = $changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(androidx.compose.runtime.Composer composer, Integer changed) {
        // Forces the lowest bit on before updating, so a stored 4 becomes 5 and a stored 5 stays
        // 5.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        PasswordRecoveryScreenKtKt.PasswordRecoveryScreen((Map) this.labels, composer, changedFlags);
        return Unit.INSTANCE;
    }
}

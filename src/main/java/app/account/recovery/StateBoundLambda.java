/*
 * Restart lambda that calls EmailFields again with the two stored MutableState objects.
 */
package app.account.recovery;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.MutableState;
public final class StateBoundLambda implements Function2<androidx.compose.runtime.Composer, Integer, Unit> {
    /**
     * Both states are passed by reference, so EmailFields reads and writes the same holders each
     * time the lambda runs.
     */
    public final MutableState emailState;
    public final MutableState secondState;

    public StateBoundLambda(MutableState mutableState, MutableState mutableState2, int i) {
        this.emailState = mutableState;
        this.secondState = mutableState2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(androidx.compose.runtime.Composer composer, Integer changed) {
        // The incoming changed value is ignored; only updateChangedFlags(1) reaches EmailFields.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        PasswordRecoveryScreenKtKt.EmailFields(this.emailState, this.secondState, composer, changedFlags);
        return Unit.INSTANCE;
    }
}

/*
 * Zero-argument action that first sets the shared relation state to Relation.RELATED and only then
 * calls onReset. The reset callback therefore runs after the state write.
 */
package app.banner2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

public final class ResetAction implements Function0 {
    public final Function0 onReset;
    public final MutableState relation;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.relation.setValue(Relation.RELATED);
        this.onReset.invoke();
        return Unit.INSTANCE;
    }

    public ResetAction(Function0 function0, MutableState mutableState) {
        this.onReset = function0;
        this.relation = mutableState;
    }
}

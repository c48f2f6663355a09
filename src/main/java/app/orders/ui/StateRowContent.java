/*
 * Runs deleteEvreVelDialog again with the captured MutableState and change callback.
 */
package app.orders.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.MutableState;
public final class StateRowContent implements Function2 {
    public final MutableState $deleteEvreVel;
    public final Function1 $onChange;
    public final int $$changed1;

    public StateRowContent(MutableState deleteEvreVel, Function1 onChange, int changed) {
        this.$deleteEvreVel = deleteEvreVel;
        this.$onChange = onChange;
        this.$$changed1 = changed;
    }

    @Override
    public final Object invoke(Object obj, Object i) {
        Composer c = (Composer) obj;
        ((Number) i).intValue();
        // The captured $$changed1 has its low bit set before updateChangedFlags, so 2 becomes 3
        // and 3 stays 3; the Composer call's second argument must be a Number, but it is not
        // forwarded.
        CartScreenKt.deleteEvreVelDialog(this.$deleteEvreVel, this.$onChange, c, RecomposeScopeImplKt.updateChangedFlags(this.$$changed1 | 1));
        return Unit.INSTANCE;
    }
}

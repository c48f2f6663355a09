/*
 * Function2 that redraws EvreVelInviteComponentsKt.showDeclineDialog with the captured androidx
 * MutableState and change callback, then returns Unit.
 */
package app.orders.cart;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.MutableState;
public final class StateLambda implements Function2 {
    public final Function1 onChange;
    public final MutableState state;

    public StateLambda(MutableState mutableState, Function1 function1, int i) {
        this.state = mutableState;
        this.onChange = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        MutableState mutableState = this.state;
        // Passes the MutableState instance itself, not its value. The flags come from
        // updateChangedFlags(7) rather than the incoming Integer, which only has to be non-null.
        EvreVelInviteComponentsKt.showDeclineDialog(mutableState, this.onChange, composer, RecomposeScopeImplKt.updateChangedFlags(7));
        return Unit.INSTANCE;
    }
}

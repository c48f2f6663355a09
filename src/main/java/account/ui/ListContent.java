/*
 * Captures an AccountViewState, an event callback and a changed bitmask, and on each invoke
 * renders AccountScreenKt.AccountContent with them on the given Composer. The Integer argument is
 * unboxed, so a null one throws, but its value does not affect the flags.
 */
package account.ui;

import account2.AccountViewState;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
public final class ListContent implements Function2 {

    public final AccountViewState state;

    public final Function1 onEvent;

    /**
     * Kept as given. The bit-0 adjustment is made on a local value inside invoke.
     */
    public final int changed;

    public ListContent(AccountViewState accountViewState, Function1 function1, int changed) {
        this.state = accountViewState;
        this.onEvent = function1;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 of changed is always set before the value goes to updateChangedFlags. For example, changed 2
        // gives 3.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        AccountScreenKt.AccountContent(this.state, this.onEvent, composer, flags);
        return Unit.INSTANCE;
    }
}

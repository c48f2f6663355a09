/*
 * Re-entry lambda that calls ExperiencesListScreenKt.BuyConfirmDialog again with the captured
 * selection state, the event callback and the composer it is handed.
 */
package app.loyalty.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.MutableState;
public final class FilterComposable implements Function2 {
    public final MutableState $selectedState;
    public final Function1 $onEvent;

    public FilterComposable(MutableState mutableState, Function1 function1, int i) {
        this.$selectedState = mutableState;
        this.$onEvent = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags come from the constant 7 and not from a captured value, so each re-entry
        // passes the same flags to BuyConfirmDialog.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(7);
        ExperiencesListScreenKt.BuyConfirmDialog(this.$selectedState, this.$onEvent, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}

/*
 * Keeps the UnifiedState and the action callback and, on each invoke, passes them with the given
 * Composer to AddressesScreenKt.ScreenContent, then returns Unit.
 */
package app.addresses.ui;

import addresses.UnifiedState;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
public final class CallbackComposable implements Function2 {
    public final UnifiedState uiState;
    public final Function1 onAction;

    public CallbackComposable(UnifiedState uiState, Function1 onAction, int changed) {
        this.uiState = uiState;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Number) o1).intValue();
        // Compose's updateChangedFlags is applied to the constant 1, so this mask does not depend
        // on the int passed to invoke.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        AddressesScreenKt.ScreenContent(this.uiState, this.onAction, composer, changed);
        return Unit.INSTANCE;
    }
}

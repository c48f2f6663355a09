/*
 * On each invoke, calls ComposableScreensKt.previouslyUsedAddressesSheet with the captured action
 * and the given Composer, always using the mask updateChangedFlags(1).
 */
package app.addresses.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
public final class SingleActionComposable implements Function2 {
    public final Function0 onAction;

    public SingleActionComposable(int changed, Function0 onAction) {
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Number) o1).intValue();
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        ComposableScreensKt.previouslyUsedAddressesSheet(this.onAction, composer, changed);
        return Unit.INSTANCE;
    }
}

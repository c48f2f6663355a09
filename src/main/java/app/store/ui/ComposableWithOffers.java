/*
 * Calls StoresScreenKtKt.StoresScreenEntry with the captured map, using the first invoke argument
 * as the Composer.
 */
package app.store.ui;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
public final class ComposableWithOffers implements Function2 {
    public final Map onClick;

    public final int model;

    public ComposableWithOffers(int model, Map onClick) {
        this.onClick = onClick;
        this.model = model;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        // model is ORed with 1 before updateChangedFlags, so 0 becomes 1 and 2 becomes 3.
        int b = RecomposeScopeImplKt.updateChangedFlags(model | 1);
        StoresScreenKtKt.StoresScreenEntry(onClick, composer, b);
        return Unit.INSTANCE;
    }
}

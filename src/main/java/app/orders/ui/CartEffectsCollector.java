/*
 * Holds one CartViewModel. Whenever it is invoked with a Composer, it calls
 * CartScreenKt.collectCartEffects with that view model, passing flags from updateChangedFlags(1)
 * in place of the integer in p1.
 */
package app.orders.ui;

import androidx.compose.runtime.Composer;
import app.orders.data.CartViewModel;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CartEffectsCollector implements Function2 {
    public final CartViewModel $viewModel;

    public CartEffectsCollector(CartViewModel cartViewModel, int changed) {
        this.$viewModel = cartViewModel;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer $composer = (Composer) p0;
        ((Integer) p1).intValue();
        CartScreenKt.collectCartEffects(this.$viewModel, $composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}

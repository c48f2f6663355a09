/*
 * Renders StoreHomeScreenKt.StoreHomeBackdropLayers from the captured view state, flag and
 * callback when composer.E passes for the incoming flags, and otherwise calls composer.y(). The
 * progress value is read on each invocation, not when the object is constructed.
 */
package app.store.ui;

import app.stores.data.StoreHomeViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableWithProgress implements Function2 {
    public final StoreHomeViewState model;
    public final boolean enabled;
    public final Function1 onClick;
    public final n1.u1_2 progress;

    public ComposableWithProgress(StoreHomeViewState model, boolean enabled, Function1 onClick, n1.u1_2 progress) {
        this.model = model;
        this.enabled = enabled;
        this.onClick = onClick;
        this.progress = progress;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int intValue = (Integer) o1;
        androidx.compose.runtime.a_2 composer = (androidx.compose.runtime.a_2) o;
        if (!composer.E(1 & intValue, true & (intValue & 3 ^ 2) != 0)) {
            composer.y();
        } else {
            // getValue() must yield a Number, and its float form, for example 0.5, becomes the
            // fourth argument; a value that is not a Number throws ClassCastException.
            float floatValue = ((Number) progress.getValue()).floatValue();
            StoreHomeScreenKt.StoreHomeBackdropLayers(model, enabled, onClick, floatValue, composer, 0, 0);
        }
        return Unit.INSTANCE;
    }
}

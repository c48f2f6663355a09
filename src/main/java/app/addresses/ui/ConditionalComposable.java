/*
 * On invoke, passes changed & 1 and whether changed & 3 differs from 2 to composer.E. If E returns
 * true, it renders AddressesScreen.TopBar with the callback and a zero mask; otherwise it calls
 * composer.y.
 */
package app.addresses.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ConditionalComposable implements Function2 {
    public final Function1 onAction;

    public ConditionalComposable(Function1 onAction) {
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int changed = ((Number) o1).intValue();
        // For example, changed 2 gives E(0, false), changed 3 gives E(1, true), and changed 0
        // gives E(0, true).
        if (composer.E(changed & 1, (changed & 3) != 2)) {
            AddressesScreen.TopBar(this.onAction, composer, 0);
        } else {
            composer.y();
        }
        return Unit.INSTANCE;
    }
}

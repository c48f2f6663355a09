package app.orders.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Renders OrderDetailsKt.confirmationDialog with the captured section state, the heading and both
 * callbacks.
 */
public final class CartSectionComposable implements Function2 {
    public final String heading;
    public final Function1 onClick;
    public final Function0 onDismiss;
    public final androidx.compose.runtime.MutableState section;

    public CartSectionComposable(androidx.compose.runtime.MutableState section, String heading, Function1 onClick, Function0 onDismiss, int changed) {
        this.section = section;
        this.heading = heading;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).getClass();
        // changedArg must be a non-null Integer for the cast; its value is not used, and the
        // constructor's changed argument is not stored.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        OrderDetailsKt.confirmationDialog(this.section, this.heading, this.onClick, this.onDismiss, composer, changed);
        return Unit.INSTANCE;
    }
}

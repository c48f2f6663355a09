/*
 * Content lambda that calls OrderDetailsKt.showAlertDialog with the captured MutableState and
 * text; the state object itself is passed, so the dialog gets the same instance its creator holds.
 */
package app.orders.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitleComposable implements Function2 {
    public final androidx.compose.runtime.MutableState state;
    public final String text;

    public TitleComposable(androidx.compose.runtime.MutableState state, String text, int changed) {
        this.state = state;
        this.text = text;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).getClass();
        // Flags are the fixed updateChangedFlags(1); changedArg is only cast.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        OrderDetailsKt.showAlertDialog(this.state, this.text, composer, changed);
        return Unit.INSTANCE;
    }
}

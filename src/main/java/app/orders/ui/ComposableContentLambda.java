/*
 * Composable lambda that redraws AppCheckoutBottomSheet with the captured visibility, dismiss and
 * submit callbacks and content.
 */
package app.orders.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import state.ChangedFlagsUpdater;

public final class ComposableContentLambda implements Function2 {
    public final boolean isVisible;
    public final Function1 onDismiss;
    public final Function2 content;
    public final Function0 onSubmit;

    public ComposableContentLambda(boolean isVisible, Function1 onDismiss, Function2 content, Function0 onSubmit, int flags) {
        this.isVisible = isVisible;
        this.onDismiss = onDismiss;
        this.content = content;
        this.onSubmit = onSubmit;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // The flags come from the fixed value 7 passed through the updater, not from invoke's
        // arguments, so every redraw uses the same changed value.
        int changed = ChangedFlagsUpdater.update(7);
        AppBottomSheetKt.AppCheckoutBottomSheet(this.isVisible, onDismiss, this.content, onSubmit, composer, changed);
        return Unit.INSTANCE;
    }
}

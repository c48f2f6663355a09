/*
 * Composable lambda that redraws Navigation.ProgressDialog with the captured back callback and
 * dialog content.
 */
package app.orders.ui;

import androidx.compose.runtime.Composer;

import composable.ComposableContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import state.ChangedFlagsUpdater;

public final class ProgressComposable implements Function2 {
    public final Function1 onBack;
    public final ComposableContent content;

    public ProgressComposable(Function1 onBack, ComposableContent content, int flags) {
        this.onBack = onBack;
        this.content = content;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // The changed value comes from the fixed 49 passed through the updater rather than from a
        // stored or supplied flag, so every redraw uses it.
        int changed = ChangedFlagsUpdater.update(49);
        Navigation.ProgressDialog(this.onBack, content, composer, changed);
        return Unit.INSTANCE;
    }
}

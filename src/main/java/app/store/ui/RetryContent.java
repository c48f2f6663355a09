/*
 * Composable lambda that shows the store dialog with the stored retry action and content lambda.
 * It passes changed flags that ChangedFlagsUpdater derives from the fixed value 49.
 */
package app.store.ui;

import app.runtime.ComposableLambda;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import runtime.ChangedFlagsUpdater;

public final class RetryContent implements Function2 {
    public final Function0 onRetry;
    public final ComposableLambda state;

    /**
     * The int argument is not stored, and the flags ignore both it and the caller's changed value.
     */
    public RetryContent(Function0 onRetry, ComposableLambda state, int i) {
        this.onRetry = onRetry;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int inv = ChangedFlagsUpdater.update(49);
        StoreHomeScreenKt.ShowDialog(this.onRetry, this.state, (Composer) composer, inv);
        return Unit.INSTANCE;
    }
}

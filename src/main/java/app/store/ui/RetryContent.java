package app.store.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
/**
 * Composable content that shows the retry dialog with onRetry and state. The trailing constructor
 * int is never stored.
 */
public final class RetryContent implements Function2 {
    public final Function0 onRetry;
    public final ComposableLambda state;

    public RetryContent(Function0 onRetry, ComposableLambda state, int i) {
        this.onRetry = onRetry;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int inv = RecomposeScopeImplKt.updateChangedFlags(49);
        StoreHomeScreenKt.ShowDialog(this.onRetry, this.state, (Composer) composer, inv);
        return Unit.INSTANCE;
    }
}

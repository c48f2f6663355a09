/*
 * Content lambda that shows LoadingLayoutKt.LoadingIndicator; the incoming flags are only cast to
 * Integer, and updateChangedFlags(7) is passed instead.
 */
package app.orders.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ErrorPlaceholderComposable implements Function2 {
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).getClass();
        app.loading.ui.LoadingLayoutKt.LoadingIndicator(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7));
        return Unit.INSTANCE;
    }
}

package app.di2;

import androidx.compose.runtime.Composer;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui.lazylist.LocalProviders;

public final class LoadingIndicatorContent implements Function2 {
    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Reads the snack bar host state from the composition local, and the cast throws if
            // something else is provided.
            androidx.compose.material3.SnackbarHostKt.SnackbarHost(
                    (androidx.compose.material3.SnackbarHostState) composer.consume(LocalProviders.snackBarHostStateLocal),
                    null,
                    null,
                    composer,
                    0,
                    6
            );
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

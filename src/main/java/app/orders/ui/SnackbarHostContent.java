package app.orders.ui;

import androidx.compose.runtime.Composer;
import app.ui.lazylist.LocalProviders;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SnackbarHostContent implements Function2 {
    @Override
    public final Object invoke(Object obj, Object i) {
        Composer it = (Composer) obj;
        int flags = ((Number) i).intValue();
        // Flags of 2 skip the host. The snackbar host local must hold a androidx.compose.material3.SnackbarHostState, or the cast throws.
        if (it.shouldExecute((flags & 3) != 2, flags & 1)) {
            androidx.compose.material3.SnackbarHostKt.SnackbarHost((androidx.compose.material3.SnackbarHostState) it.consume(LocalProviders.snackBarHostStateLocal), null, null, it, 0, 6);
        } else {
            it.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

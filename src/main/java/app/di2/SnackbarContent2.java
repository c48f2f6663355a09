/*
 * Restart lambda that calls ErrorHandlerContent again with the error manager captured at
 * construction.
 */
package app.di2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.core.errors.ErrorManager;

public final class SnackbarContent2 implements Function2 {

    public final ErrorManager errorManager;

    public SnackbarContent2(
            final ErrorManager errorManager,
            final int i
    ) {
        this.errorManager = errorManager;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The flags come from the constant 1 and not from the value passed in, so every restart
        // calls ErrorHandlerContent the same way.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        ErrorHandlerContentKt.ErrorHandlerContent(errorManager, composer, changed);
        return Unit.INSTANCE;
    }
}

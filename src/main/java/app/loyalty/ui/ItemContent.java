/*
 * Restart callback that redraws ErrorSnackbar for the captured error and handler on the composer
 * given as its first argument.
 */
package app.loyalty.ui;

import androidx.compose.runtime.Composer;

import app.core.errors.ErrorInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
public final class ItemContent implements Function2 {
    public final ErrorInfo error;
    public final Function1 onAction;
    public final int changed;

    public ItemContent(ErrorInfo errorInfo, Function1 onAction, int changed) {
        this.error = errorInfo;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // Bit 0 is added to the stored changed flags, so 0 becomes 1. The int in the second
        // argument plays no part.
        ExperiencesListScreenKt.ErrorSnackbar(this.error, this.onAction, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}

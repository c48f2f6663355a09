/*
 * Keeps the modifier, store title and flag word for OrderCardKt.OrderSurface so the same call can
 * be made again with a new composer.
 */
package app.orders.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-runs OrderSurface with the captured modifier, store title and flags.
 */
public final class ModifierTextLambda implements Function2 {
    public final Modifier modifier;
    public final String storeTitle;
    public final int changed;

    public ModifierTextLambda(Modifier modifier, String storeTitle, int changed) {
        this.modifier = modifier;
        this.storeTitle = storeTitle;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        ((Number) changedObject).intValue();
        // The invoke argument is read only as a Number. The flags come from the stored word with
        // the low bit set; for example 2 becomes 3.
        OrderCardKt.OrderSurface(this.modifier, this.storeTitle, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}

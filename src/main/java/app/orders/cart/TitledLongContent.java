/*
 * Replays FlashCartInfoButton with the captured store id, slug and click handler whenever Compose
 * invokes it with a composer.
 */
package app.orders.cart;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
public final class TitledLongContent implements Function2 {
    public final long storeId;
    public final Function0 onClick;
    public final String storeSlug;

    /**
     * The changed argument is discarded. Only the three captured values reach the button.
     */
    public TitledLongContent(long storeId, String storeSlug, Function0 onClick, int changed) {
        this.storeId = storeId;
        this.storeSlug = storeSlug;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) rawComposer;
        ((Integer) rawChanged).getClass();
        // Flags built from the constant 1 force the button to run on each replay.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        FlashCartInfoButtonsKt.FlashCartInfoButton(this.storeId, this.storeSlug, this.onClick, composer, flags);
        return Unit.INSTANCE;
    }
}

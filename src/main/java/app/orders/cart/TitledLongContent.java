package app.orders.cart;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
public final class TitledLongContent implements Function2 {
    public final long durationMillis;
    public final Function0 onClick;
    public final String title;

    /**
     * The changed argument is accepted but never stored.
     */
    public TitledLongContent(long durationMillis, String title, Function0 onClick, int changed) {
        this.durationMillis = durationMillis;
        this.title = title;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) rawComposer;
        ((Integer) rawChanged).getClass();
        // The caller's changed value is only cast to Integer. Flags always derive from the
        // constant 1, so the constructor's changed argument has no effect.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        FlashCartInfoButtonsKt.FlashCartInfoButton(this.durationMillis, this.title, this.onClick, composer, flags);
        return Unit.INSTANCE;
    }
}

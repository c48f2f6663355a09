package app.addresses.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
/**
 * Replays the captured row arguments into addressRow.
 */
public final class PriceComposable implements Function2 {
    public final Modifier modifier;
    public final Long price;
    public final String title;
    public final String description;
    public final boolean enabled;
    public final boolean selected;
    public final int flags;
    public final Function0 onAction;
    public final int changedFlags;
    public final int otherFlags;

    public PriceComposable(Modifier modifier, Long price, String title, String description, boolean enabled, boolean selected, int flags, Function0 onAction, int changedFlags, int otherFlags) {
        this.modifier = modifier;
        this.price = price;
        this.title = title;
        this.description = description;
        this.enabled = enabled;
        this.selected = selected;
        this.flags = flags;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
        this.otherFlags = otherFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Number) o1).intValue();
        // Only changedFlags gets bit 0 set (for example, 8 becomes 9). otherFlags goes through
        // unchanged as the last argument.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // price is a boxed Long, so it may be null. It is passed on without unboxing.
        ComposableScreensKt.addressRow(this.modifier, this.price, this.title, this.description, this.enabled, this.selected, this.flags, this.onAction, composer, changed, this.otherFlags);
        return Unit.INSTANCE;
    }
}

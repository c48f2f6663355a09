/*
 * Keeps every argument for ComposableScreensKt.addressRow and replays them with the given Composer
 * each time it is invoked. Only changedFlags is adjusted before the call; otherFlags goes through
 * unchanged as the last argument.
 */
package app.addresses.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
public final class PriceComposable implements Function2 {
    public final Modifier modifier;
    public final Long id;
    public final String address1;
    public final String address2;
    public final boolean checked;
    public final boolean primary;
    public final int indicator;
    public final Function0 onSelect;
    /**
     * Becomes updateChangedFlags(changedFlags | 1): 0 gives updateChangedFlags(1), and 8 gives
     * updateChangedFlags(9).
     */
    public final int changedFlags;
    /**
     * Forwarded as it is, with no bit set and no conversion.
     */
    public final int otherFlags;

    public PriceComposable(Modifier modifier, Long id, String address1, String address2, boolean checked, boolean primary, int indicator, Function0 onSelect, int changedFlags, int otherFlags) {
        this.modifier = modifier;
        this.id = id;
        this.address1 = address1;
        this.address2 = address2;
        this.checked = checked;
        this.primary = primary;
        this.indicator = indicator;
        this.onSelect = onSelect;
        this.changedFlags = changedFlags;
        this.otherFlags = otherFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Number) o1).intValue();
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // id is a boxed Long, so it may be null. It is passed on without unboxing.
        ComposableScreensKt.addressRow(this.modifier, this.id, this.address1, this.address2, this.checked, this.primary, this.indicator, this.onSelect, composer, changed, this.otherFlags);
        return Unit.INSTANCE;
    }
}

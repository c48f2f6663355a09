/*
 * Re-invokes PrizeItem for the captured sellable item, passing updateChangedFlags(1) as its
 * changed flags.
 */
package app.loyalty.ui;

import androidx.compose.runtime.Composer;

import app.loyalty.bo.ItemSellableBo;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InfoSectionContent implements Function2 {
    public InfoSectionContent(final int changed, final ItemSellableBo info) {
        this.info = info;
    }

    @Override
    public final Object invoke(final Object composer, final Object changedArg) {
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        PrizeScreensKt.PrizeItem(info, (Composer) composer, changedFlags);
        return Unit.INSTANCE;
    }

    /**
     * The item drawn on every invocation, fixed when the lambda is built; a different item needs a
     * new instance.
     */
    public final ItemSellableBo info;
}

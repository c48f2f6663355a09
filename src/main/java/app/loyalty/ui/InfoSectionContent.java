package app.loyalty.ui;

import androidx.compose.runtime.Composer;

import app.loyalty.bo.ItemSellableBo;

import state.ChangedFlagsUpdater;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Renders PrizeItem for one item. The flags passed on come from the constant 1 alone, whatever
 * changedArg holds.
 */
public final class InfoSectionContent implements Function2 {
    public InfoSectionContent(final int changed, final ItemSellableBo info) {
        this.info = info;
    }

    @Override
    public final Object invoke(final Object composer, final Object changedArg) {
        int changedFlags = ChangedFlagsUpdater.updateChangedFlags(1);
        PrizeScreens.PrizeItem(info, (Composer) composer, changedFlags);
        return Unit.a;
    }

    public final ItemSellableBo info;
}

/*
 * A Function2 over a Composer and an int whose result is always Unit. Only the stored fields and
 * the Composer shape the VoucherItem call; the int is unboxed and then ignored.
 */
package app.loyalty.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.loyalty.bo.VoucherBo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
/**
 * Calls VoucherItem again with the captured modifier, voucher, highlighted flag and click handler.
 */
public final class ItemStateContentLambda implements Function2 {
    public final Modifier modifier;

    public final VoucherBo voucher;

    public final boolean highlighted;

    public final Function0 onClick;

    public final int changedFlags;

    public final int defaultFlags;

    public ItemStateContentLambda(Modifier modifier, VoucherBo voucher, boolean highlighted, Function0 onClick, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.voucher = voucher;
        this.highlighted = highlighted;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Unboxing o1 throws a NullPointerException if it is null, even though its value is not
        // used.
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        // changedFlags gets bit 0 before updateChangedFlags, so 4 becomes 5. defaultFlags is
        // passed unchanged as the last argument.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        VoucherCardsKt.VoucherItem(this.modifier, this.voucher, this.highlighted, this.onClick, composer, changed, this.defaultFlags);
        return Unit.INSTANCE;
    }
}

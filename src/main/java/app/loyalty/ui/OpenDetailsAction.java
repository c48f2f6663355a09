/*
 * Zero-argument callback that reads the captured voucher's id when invoked, not when built, and
 * passes a new Destination.PouchVoucherDetail for it to the navigation callback.
 */
package app.loyalty.ui;

import app.loyalty.bo.VoucherBo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OpenDetailsAction implements Function0
{
    public final Function1 onNavigate;

    public final VoucherBo voucher;

    public OpenDetailsAction(VoucherBo voucher, Function1 onNavigate)
    {
        this.onNavigate = onNavigate;
        this.voucher = voucher;
    }

    @Override
    public final Object invoke()
    {
        this.onNavigate.invoke(new Destination.PouchVoucherDetail(this.voucher.getId()));
        return Unit.INSTANCE;
    }
}

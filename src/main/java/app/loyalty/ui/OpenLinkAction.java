/*
 * Click callback that opens the voucher promotion's external URL with an ACTION_VIEW intent
 * started from the captured context.
 */
package app.loyalty.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.loyalty.bo.VoucherBo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenLinkAction implements Function0 {
    public final VoucherBo voucher;
    public final Context context;

    public OpenLinkAction(VoucherBo voucherBo, Context context) {
        this.voucher = voucherBo;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The URL is read each time the callback is invoked, not when the callback is constructed.
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(this.voucher.getPromotion().getExternalUrl()));
        this.context.startActivity(intent);
        return Unit.INSTANCE;
    }
}

/*
 * Zero-argument callback that starts an ACTION_VIEW activity for the URI parsed from the voucher
 * promotion's external URL, using the captured context.
 */
package app.loyalty.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.loyalty.bo.VoucherBo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenUrlAction implements Function0
{
    public final VoucherBo voucher;

    public final Context context;

    public OpenUrlAction(VoucherBo voucher, Context context)
    {
        this.voucher = voucher;
        this.context = context;
    }

    @Override
    public final Object invoke()
    {
        // startActivity throws ActivityNotFoundException when no activity handles the URI.
        this.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(this.voucher.getPromotion().getExternalUrl())));
        return Unit.INSTANCE;
    }
}

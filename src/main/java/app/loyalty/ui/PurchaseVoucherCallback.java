/*
 * Click handler that asks for buying a voucher with points. It builds a Destination.ItemBuy of
 * type "promotion" for the voucher's id and hands it to onCompleted.
 */
package app.loyalty.ui;

import android.content.Context;

import app.loyalty.bo.PromotionBo;
import app.util3.ActivityUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ro.ixnenia.bringo.ma.R;

public final class PurchaseVoucherCallback implements Function0 {
    public final Function1 onCompleted;
    public final PromotionBo voucher;
    public final Context context;

    public PurchaseVoucherCallback(Function1 onCompleted, PromotionBo voucher, Context context) {
        this.onCompleted = onCompleted;
        this.voucher = voucher;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        PromotionBo promotionBo = this.voucher;
        // Both messages are resolved from context at click time. The confirm message is formatted
        // with the voucher's price in points, and the literal 1 is passed as is.
        Destination.ItemBuy itemBuy = new Destination.ItemBuy("promotion", promotionBo.getId(), 1, ActivityUtils.getString(this.context, R.string.loyalty_buy_voucher_confirm_message, new Object[]{promotionBo.getPriceInPoints()}), ActivityUtils.getString(this.context, R.string.loyalty_buy_voucher_completed_message));
        this.onCompleted.invoke(itemBuy);
        return Unit.INSTANCE;
    }
}

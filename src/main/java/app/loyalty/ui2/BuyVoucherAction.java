/*
 * Builds a purchase destination for one unit of a promotion and hands it to a navigation callback
 * when invoked as a no-argument Kotlin function. The confirmation and completion texts are
 * resolved through ActivityUtils each time invoke runs, not at construction.
 */
package app.loyalty.ui2;

import android.content.Context;

import app.loyalty.bo.PromotionBo;
import app.loyalty.ui.Destination;
import app.util3.ActivityUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BuyVoucherAction implements Function0 {
    public final Function1 onNavigate;
    public final PromotionBo promotion;
    public final Context context;

    public BuyVoucherAction(Function1 onNavigate, PromotionBo promotion, Context context) {
        this.onNavigate = onNavigate;
        this.promotion = promotion;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The quantity is fixed at 1, and the confirm message is formatted with the promotion's
        // point price. For example, a price of 500 fills the message's placeholder with 500.
        Destination.ItemBuy itemBuy = new Destination.ItemBuy("promotion", this.promotion.getId(), 1, ActivityUtils.getString(this.context, ro.ixnenia.bringo.ma.R.string.loyalty_buy_voucher_confirm_message, Integer.valueOf(this.promotion.getPriceInPoints())), ActivityUtils.getString(this.context, ro.ixnenia.bringo.ma.R.string.loyalty_buy_voucher_completed_message));
        this.onNavigate.invoke(itemBuy);
        return Unit.INSTANCE;
    }
}

/*
 * Click handler that asks for buying an experience with points. It builds a Destination.ItemBuy of
 * type "item" for the experience's id and hands it to onCompleted.
 */
package app.loyalty.ui;

import android.content.Context;

import app.loyalty.bo.ItemSellableBo;
import app.util3.ActivityUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ro.ixnenia.bringo.ma.R;

public final class PurchaseExperienceCallback implements Function0 {
    public final Function1 onCompleted;
    public final ItemSellableBo experience;
    public final Context context;

    public PurchaseExperienceCallback(Function1 onCompleted, ItemSellableBo experience, Context context) {
        this.onCompleted = onCompleted;
        this.experience = experience;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        ItemSellableBo itemSellableBo = this.experience;
        // Both messages are resolved from context at click time. The confirm message is formatted
        // with the experience's price in points, and the literal 1 is passed as is.
        Destination.ItemBuy itemBuy = new Destination.ItemBuy("item", itemSellableBo.getId(), 1, ActivityUtils.getString(this.context, R.string.loyalty_buy_experience_confirm_message, new Object[]{itemSellableBo.getPriceInPoints()}), ActivityUtils.getString(this.context, R.string.loyalty_buy_experience_completed_message));
        this.onCompleted.invoke(itemBuy);
        return Unit.INSTANCE;
    }
}

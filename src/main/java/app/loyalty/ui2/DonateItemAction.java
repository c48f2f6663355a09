/*
 * Turns a chosen quantity of a sellable item into an ItemBuy destination of type "item" and passes
 * it to a navigation callback. The quantity arrives as the boxed Integer argument of invoke.
 */
package app.loyalty.ui2;

import android.content.Context;

import app.loyalty.bo.ItemSellableBo;
import app.loyalty.ui.Destination;
import app.util3.ActivityUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DonateItemAction implements Function1 {
    public final Function1 onNavigate;
    public final ItemSellableBo item;
    public final Context context;

    public DonateItemAction(Function1 onNavigate, ItemSellableBo item, Context context) {
        this.onNavigate = onNavigate;
        this.item = item;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        int intValue = ((Integer) value).intValue();
        // The confirm message shows the total cost as price times quantity: 20 points times 3
        // gives 60. The int product wraps on overflow.
        Destination.ItemBuy itemBuy = new Destination.ItemBuy("item", this.item.getId(), intValue, ActivityUtils.getString(this.context, ro.ixnenia.bringo.ma.R.string.loyalty_donate_confirm_message, Integer.valueOf(this.item.getPriceInPoints() * intValue)), ActivityUtils.getString(this.context, ro.ixnenia.bringo.ma.R.string.loyalty_donate_completed_message));
        this.onNavigate.invoke(itemBuy);
        return Unit.INSTANCE;
    }
}

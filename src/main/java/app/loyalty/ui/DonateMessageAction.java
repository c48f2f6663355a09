/*
 * Zero-argument callback that builds a Destination.ItemBuy for the captured item and passes it to
 * the navigation callback. The quantity state is read twice, as the buy quantity and to compute
 * the points total in the confirm message.
 */
package app.loyalty.ui;

import android.content.Context;

import app.loyalty.bo.ItemSellableBo;
import app.util3.ActivityUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DonateMessageAction implements Function0
{
    public final ItemSellableBo item;

    public final Context context;

    public final Function1 onNavigate;

    public final androidx.compose.runtime.MutableIntState quantity;

    public DonateMessageAction(ItemSellableBo item, Context context, Function1 onNavigate, androidx.compose.runtime.MutableIntState quantity)
    {
        this.item = item;
        this.context = context;
        this.onNavigate = onNavigate;
        this.quantity = quantity;
    }

    @Override
    public final Object invoke()
    {
        androidx.compose.runtime.MutableIntState quantity = this.quantity;
        // Total is quantity times price in points: quantity 3 at price 50 formats 150 into the
        // confirm string; the completed message takes no argument.
        Destination.ItemBuy value = new Destination.ItemBuy("item", this.item.getId(), quantity.getIntValue(), ActivityUtils.getString(this.context, ro.ixnenia.bringo.ma.R.string.loyalty_donate_confirm_message, Integer.valueOf(quantity.getIntValue() * this.item.getPriceInPoints())), ActivityUtils.getString(this.context, ro.ixnenia.bringo.ma.R.string.loyalty_donate_completed_message));
        this.onNavigate.invoke(value);
        return Unit.INSTANCE;
    }
}

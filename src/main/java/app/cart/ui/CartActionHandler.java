/*
 * Click handler that reads the current count and text from two MutableState holders when it is
 * invoked and passes them to $onAction. When the captured resource id is the orders_add_to_cart
 * string, it then runs $onAdded. Because the states are read inside invoke and not in the
 * constructor, each click sends the latest values.
 */
package app.cart.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.MutableState;
public final class CartActionHandler implements Function0<Unit> {
    public final Function2 $onAction;
    public final Function0 $onAdded;
    public final int $resId;
    public final MutableState $valueState;
    public final MutableState $valueText;

    public CartActionHandler(final Function2 $onAction, final int $resId, final Function0 $onAdded, final MutableState $valueState, final MutableState $valueText) {
        this.$onAction = $onAction;
        this.$resId = $resId;
        this.$onAdded = $onAdded;
        this.$valueState = $valueState;
        this.$valueText = $valueText;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        final MutableState $valueState = this.$valueState;
        final int intValue = ((Number) $valueState.getValue()).intValue();
        final MutableState $valueText = this.$valueText;
        final String s = (String) $valueText.getValue();
        this.$onAction.invoke(intValue, s);
        // $onAdded runs only after $onAction returns, and only for the add label. The remove,
        // cancel or modify ids that CartButtonLabelProvider can return skip it.
        if (this.$resId == ro.ixnenia.bringo.ma.R.string.orders_add_to_cart) {
            this.$onAdded.invoke();
        }
        return Unit.INSTANCE;
    }
}

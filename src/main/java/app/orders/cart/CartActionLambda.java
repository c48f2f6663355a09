/*
 * Quantity callback for a cart item. Given an Integer, it builds a CartAction.ItemOperation from
 * the captured product, the active cart id in the view state and the optional order item. It
 * submits the operation to CartViewModel, then stores the same number in the int state.
 */
package app.orders.cart;

import app.cart.CartProductBo;

import app.orders.data.CartViewModel;
import app.orders.data.CartViewState;

import app.orders.ui.CartAction;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.orders.mapping.OrderItemBoImpl;

public final class CartActionLambda implements Function1 {
    public final CartProductBo product;
    public final MutableState cartViewState;
    public final OrderItemBoImpl orderItem;
    public final MutableIntState scrollState;

    public CartActionLambda(CartProductBo cartProductBo, CartViewModel cartViewModel, MutableState mutableState, OrderItemBoImpl orderItemBoImpl, MutableIntState intState) {
        this.product = cartProductBo;
        this.viewModel = cartViewModel;
        this.cartViewState = mutableState;
        this.orderItem = orderItemBoImpl;
        this.scrollState = intState;
    }

    public final CartViewModel viewModel;

    @Override
    public final Object invoke(Object obj) {
        int iIntValue = ((Integer) obj).intValue();
        CartProductBo cartProductBo = this.product;
        // With no product, nothing is submitted and the int state keeps its old value.
        if (cartProductBo != null) {
            MutableState mutableState = this.cartViewState;
            String str = ((CartViewState) mutableState.getValue()).getActiveCartId();
            // An empty active cart id is sent as null rather than as an empty string.
            if (str.length() == 0) {
                str = null;
            }
            OrderItemBoImpl orderItemBoImpl = this.orderItem;
            // Without an order item, both id and notes are sent as null. Example: an empty cart
            // id, no order item and 3 give ItemOperation(null, null, product, 3, null, empty map,
            // false).
            Long lValueOf = orderItemBoImpl != null ? Long.valueOf(orderItemBoImpl.getId()) : null;
            String notes = orderItemBoImpl != null ? orderItemBoImpl.getNotes() : null;
            CartAction.ItemOperation itemOperation = new CartAction.ItemOperation(str, lValueOf, cartProductBo, iIntValue, notes, kotlin.collections.MapsKt.emptyMap(), false);
            this.viewModel.submitAction(itemOperation);
            System.out.println("xxx cartAction: " + Unit.INSTANCE);
            // This runs only after submitAction, so the stored value always matches the quantity
            // just submitted.
            this.scrollState.setIntValue(iIntValue);
        }
        return Unit.INSTANCE;
    }
}

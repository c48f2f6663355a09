/*
 * Builds an OrderReference from a map of carts keyed by id and a selected cart id, and the cart in
 * that reference lists only the items still in the cart. invoke stores both arguments on a fresh
 * instance and runs invokeSuspend straight away, which reads them back, so both fields must be set
 * before invokeSuspend runs.
 */
package app.orders.data;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Unit;

import app.orders.mapping.OrderBo;
import app.orders.mapping.OrderItemBoImpl;
import app.orders.mapping.OrderReference;

@au.f_2(c = "ro.ixnenia.bringo.orders.data.CartViewModel$cartFlow$1", f = "CartViewModel.kt", l = {}, m = "invokeSuspend", v = 1)
public final class CartFlowLambda extends au.j_2 implements ju.n_2 {
    public Map carts;
    public String cartId;

    public CartFlowLambda(int arity, yt.c_2 continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object cartsArg, Object cartIdArg, Object continuationArg) {
        Map map = (Map) cartsArg;
        String id = (String) cartIdArg;
        yt.c_2 continuation = (yt.c_2) continuationArg;
        // A new instance per call means each call works on its own carts and cartId pair rather
        // than on this instance's fields.
        CartFlowLambda lambda = new CartFlowLambda(3, continuation);
        lambda.carts = map;
        lambda.cartId = id;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Map cartMap = this.carts;
        String id = this.cartId;
        zt.a_2 coroutineSingletons = zt.a_2.COROUTINE_SUSPENDED;
        vt.t_2.b(result);
        // A missing id, or one mapped to null, skips the filtering and yields null at the end
        // rather than an empty reference.
        OrderBo orderBo = (OrderBo) cartMap.get(id);
        if (orderBo != null) {
            Iterable itemList = orderBo.items;
            ArrayList inCartItems = new ArrayList<>();
            for (Object item : itemList) {
                // Items with quantity zero or below are dropped. For quantities 2, 0 and 1 the
                // list keeps the first and third items in their original order.
                if (((OrderItemBoImpl) item).quantity > 0) {
                    inCartItems.add(item);
                }
            }
            // Copy of the cart that keeps only items with a positive quantity
            OrderBo filteredCart = OrderBo.copyWith$default(orderBo, 0L, null, null, null, null, null, null, null, null, null, null, 0, 0, null,
                    null, 0, null, null, inCartItems, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, 0.0, 0, null, 0L, null, null, false, false, false, 0L, false, 0, 0, 0,
                    -1048577, -1);
            return new OrderReference(id, filteredCart);
        }
        return null;
    }
}

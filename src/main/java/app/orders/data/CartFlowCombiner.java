/*
 * Three-argument suspend lambda that combines a map of orders with a cart id into an
 * OrderReference. invoke makes a fresh instance on each call, stores the map and the id, and runs
 * invokeSuspend at once. invokeSuspend looks the id up without suspending.
 */
package app.orders.data;

import java.util.Map;

import app.orders.mapping.OrderBo;
import app.orders.mapping.OrderReference;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "ro.ixnenia.bringo.orders.data.CheckoutViewModel$cartFlow$1", f = "CheckoutViewModel.kt", l = {}, m = "invokeSuspend", v = 1)
public final class CartFlowCombiner extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Map cartItems;
    public String cartId;

    public CartFlowCombiner(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object map, Object orderReferenceId, Object continuation) {
        CartFlowCombiner combiner = new CartFlowCombiner(3, (Continuation) continuation);
        combiner.cartItems = (Map) map;
        combiner.cartId = (String) orderReferenceId;
        return combiner.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Map map = this.cartItems;
        String cartId = this.cartId;
        ResultKt.throwOnFailure(obj);
        OrderBo orderBo = (OrderBo) map.get(cartId);
        // A missing key and a null value both give null. With map {"a" to bo}, id "a" yields
        // OrderReference("a", bo) and id "b" yields null.
        return orderBo != null ? new OrderReference(cartId, orderBo) : null;
    }
}

/*
 * Holds the state of a suspended CartRepository call between resumptions. The cart, its id, an
 * item iterator and a loop index are kept as fields so the loop can continue where it stopped. On
 * resume it records the result, flags the label and calls removeItemsForProduct again.
 */
package app.orders.data;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

import app.orders.mapping.OrderBo;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "ro.ixnenia.bringo.orders.data.CartRepository", f = "CartRepository.kt", l = {288, 299}, m = "deleteCartStoreItems", v = 1)
public final class DeleteCartStoreItemsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public OrderBo cart;
    public long cartId;
    public int index;
    public Iterator items;
    public final CartRepository repository;
    public Object result;
    public int label;

    public DeleteCartStoreItemsContinuation(CartRepository cartRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repository = cartRepository;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Sign bit marks the continuation as being resumed
        this.label |= Integer.MIN_VALUE;
        // Zero and null go in as the id and product arguments, and this continuation is passed
        // alongside them.
        return repository.removeItemsForProduct(0L, null, this);
    }
}

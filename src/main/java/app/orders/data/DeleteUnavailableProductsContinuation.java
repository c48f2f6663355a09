/*
 * Keeps the cart, an item iterator and a loop index across suspensions of a CartRepository call,
 * along with the last resume result and the label. invokeSuspend saves the result, sets the
 * label's sign bit to mark a resume, and re-enters syncMarkedItems with null and this
 * continuation.
 */
package app.orders.data;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

import app.orders.mapping.OrderBo;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "ro.ixnenia.bringo.orders.data.CartRepository", f = "CartRepository.kt", l = {271, 282}, m = "deleteUnavailableProducts", v = 1)
public final class DeleteUnavailableProductsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public OrderBo cart;
    public int index;
    public Iterator items;
    public final CartRepository repository;
    public Object result;
    public int label;

    public DeleteUnavailableProductsContinuation(CartRepository cartRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repository = cartRepository;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return repository.syncMarkedItems(null, this);
    }
}

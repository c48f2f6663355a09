/*
 * Holds the state of CartRepository.createLocalOrder across its suspension: the cart id, the
 * cart's OrderStore, a line-item collection and an ItemOperationParams draft. The resume value and
 * label track the step to resume.
 */
package app.orders.data;

import app.cart.mapping.ItemOperationParams;
import app.orders.mapping.OrderStore;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "ro.ixnenia.bringo.orders.data.CartRepository", f = "CartRepository.kt", l = {881}, m = "createLocalOrder", v = 1)
public final class CreateLocalOrderContinuation extends ContinuationImpl {
    public String cartId;
    public OrderStore cartOrder;
    public kotlin.collections.h0_2 lineItems;
    public ItemOperationParams orderDraft;
    public int label;
    public Object result;
    public final CartRepository cartRepository;

    public CreateLocalOrderContinuation(CartRepository cartRepository, ContinuationImpl continuation) {
        super(continuation);
        this.cartRepository = cartRepository;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Setting the sign bit of label marks a resume, so createLocalOrder, re-entered with this
        // continuation, picks up the saved cart, items and draft.
        this.label |= Integer.MIN_VALUE;
        return this.cartRepository.createLocalOrder(null, this);
    }
}

/*
 * Holds the state of CartRepository.cartProductAdd while it is suspended: the product being added,
 * the resume value, and label, which tracks the step to resume.
 */
package app.orders.data;

import app.orders.mapping.OrderItemBoImpl;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "ro.ixnenia.bringo.orders.data.CartRepository", f = "CartRepository.kt", l = {749}, m = "cartProductAdd", v = 1)
public final class CartProductAddContinuation extends ContinuationImpl {
    public OrderItemBoImpl cartProduct;
    public Object result;
    public int label;
    public final CartRepository cartRepository;

    public CartProductAddContinuation(CartRepository cartRepository, ContinuationImpl continuation) {
        super(continuation);
        this.cartRepository = cartRepository;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Setting the sign bit of label marks a resume, so cartProductAdd, re-entered with this
        // continuation, continues from the saved step and product.
        this.label |= Integer.MIN_VALUE;
        return this.cartRepository.cartProductAdd(null, null, this);
    }
}

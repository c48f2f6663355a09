/*
 * Holds the state of CartRepository.deleteCart while it is suspended: the cart id and an
 * intermediate order result saved between steps, plus the resume value and label, which tracks the
 * step to resume.
 */
package app.orders.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "ro.ixnenia.bringo.orders.data.CartRepository", f = "CartRepository.kt", l = {331, 342}, m = "cartDelete", v = 1)
public final class CartDeleteContinuation extends ContinuationImpl {
    public String cartId;
    public Object orderResult;
    public Object result;
    public int label;
    public final CartRepository cartRepository;

    public CartDeleteContinuation(CartRepository cartRepository, ContinuationImpl continuation) {
        super(continuation);
        this.cartRepository = cartRepository;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Setting the sign bit of label marks a resume before deleteCart is re-entered with this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.cartRepository.deleteCart(null, this);
    }
}

/*
 * Holds the state of CartRepository.checkout while it is suspended: the numeric cart id, the
 * resume value, and label, which tracks the step to resume.
 */
package app.orders.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "ro.ixnenia.bringo.orders.data.CartRepository", f = "CartRepository.kt", l = {507}, m = "checkout", v = 1)
public final class CheckoutContinuation extends ContinuationImpl {
    public long cartId;
    public Object result;
    public int label;
    public final CartRepository cartRepository;

    public CheckoutContinuation(CartRepository cartRepository, ContinuationImpl continuation) {
        super(continuation);
        this.cartRepository = cartRepository;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Setting the sign bit of label marks a resume before checkout is re-entered with this
        // continuation, which supplies the saved cart id.
        this.label |= Integer.MIN_VALUE;
        return this.cartRepository.checkout(0L, null, null, null, this);
    }
}

/*
 * Keeps a store slug and the last resume result across a suspended CartRepository call. When
 * resumed it records the result, flags the label's sign bit and calls refreshStoredCart again with
 * null and this continuation.
 */
package app.orders.data;

import org.jetbrains.annotations.NotNull;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "ro.ixnenia.bringo.orders.data.CartRepository", f = "CartRepository.kt", l = 558, m = "samplesRefresh", v = 1)
public final class SamplesRefreshContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String storeSlug;
    public final CartRepository repository;
    public Object result;
    public int label;

    public SamplesRefreshContinuation(CartRepository cartRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repository = cartRepository;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return repository.refreshStoredCart(null, this);
    }
}

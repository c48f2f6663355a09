/*
 * Carries the resume result and label for a suspended CartRepository call. On each resume it flags
 * the label and re-enters getEvreVelList with itself as the only argument.
 */
package app.orders.data;

import org.jetbrains.annotations.NotNull;

/**
 * No locals need saving, only the resume result and label for evreVelListGet.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "ro.ixnenia.bringo.orders.data.CartRepository", f = "CartRepository.kt", l = 532, m = "evreVelListGet", v = 1)
public final class EvreVelListGetContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final CartRepository repository;
    public Object result;
    public int label;

    public EvreVelListGetContinuation(CartRepository cartRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repository = cartRepository;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit, leaving the low bits that track the
        // suspension point intact.
        this.label |= Integer.MIN_VALUE;
        return repository.getEvreVelList(this);
    }
}

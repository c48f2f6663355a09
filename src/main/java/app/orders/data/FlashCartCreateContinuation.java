/*
 * Stores the locals of a suspended CartRepository call across its suspension points: an amount,
 * coordinates, a code, an address result, a response and two counters. On resume it keeps the
 * result, sets the label's sign bit and calls createLocalCart again with zeros and this
 * continuation.
 */
package app.orders.data;

import org.jetbrains.annotations.NotNull;

import app.resource.Result;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "ro.ixnenia.bringo.orders.data.CartRepository", f = "CartRepository.kt", l = {126, 134, 136, 139, 141, 160}, m = "flashCartCreate", v = 1)
public final class FlashCartCreateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public long amount;
    public Result.AddressResultSuccess addressResult;
    public String code;
    public double latitude;
    public double longitude;
    public Result response;
    public int stage;
    public int step;
    public final CartRepository repository;
    public Object result;
    public int label;

    public FlashCartCreateContinuation(CartRepository repository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return repository.createLocalCart(0L, 0.0, 0.0, this);
    }
}

/*
 * Saves the locals of a suspended CartRepository item operation: a result and an error, two
 * LinkedHashMaps, an item id, an index and a MutableStateFlow. invokeSuspend stores the resume
 * value, marks the label with the sign bit and calls addOrUpdateCartItem again with null and this
 * continuation.
 */
package app.orders.data;

import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;

import app.resource.Result;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "ro.ixnenia.bringo.orders.data.CartRepository", f = "CartRepository.kt", l = {225, 241, 249, 261}, m = "itemOperation", v = 1)
public final class ItemOperationContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Result outcome;
    public Result.ResultError error;
    public LinkedHashMap itemMap;
    public String itemId;
    public int index;
    public LinkedHashMap pendingMap;
    public kotlinx.coroutines.flow.MutableStateFlow flag;
    public final CartRepository repository;
    public Object result;
    public int label;

    public ItemOperationContinuation(CartRepository cartRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repository = cartRepository;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return repository.addOrUpdateCartItem(null, this);
    }
}

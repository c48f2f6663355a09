/*
 * Holds the state of a suspended CartRepository batch computation: the cart id, the old and new
 * orders, lists of items to add, remove and update, and an iterator over the items being walked.
 * invokeSuspend saves the resume result, flags the label as resuming and re-enters
 * buildBatchUpdate with this continuation.
 */
package app.orders.data;

import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.orders.mapping.OrderBo;

@au.f_2(c = "ro.ixnenia.bringo.orders.data.CartRepository", f = "CartRepository.kt", l = {1328, 1345, 1360}, m = "generateBatchUpdate", v = 1)
public final class GenerateBatchUpdateContinuation extends au.d_2 {
    public Long cartId;
    public OrderBo newOrder;
    public OrderBo oldOrder;
    public List itemsToAdd;
    public List itemsToRemove;
    public List itemsToUpdate;
    public Iterator iterator;
    public final CartRepository repository;
    public Object result;
    public int label;

    public GenerateBatchUpdateContinuation(CartRepository cartRepository, au.d_2 continuation) {
        super(continuation);
        this.repository = cartRepository;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return repository.buildBatchUpdate(null, null, null, this);
    }
}

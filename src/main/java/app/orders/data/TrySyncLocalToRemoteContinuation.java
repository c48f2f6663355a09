/*
 * A suspended frame holding the local and remote cart maps, an iterator, the current cart key,
 * counters and a step label across suspension. On resume, invokeSuspend stores the result, sets
 * the sign bit of label and re-enters CartRepository.syncLocalToRemote with this frame.
 */
package app.orders.data;

import java.util.Iterator;
import java.util.Map;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import org.jetbrains.annotations.NotNull;

@DebugMetadata(
        c = "ro.ixnenia.bringo.orders.data.CartRepository",
        f = "CartRepository.kt",
        l = {1156},
        m = "trySyncLocalToRemote",
        v = 1
)
public final class TrySyncLocalToRemoteContinuation extends ContinuationImpl {

    public Map localCarts;
    public Map remoteCarts;
    public Iterator iterator;
    public String cartKey;
    public int index;
    public int count;
    public Object result;
    public int label;
    public final CartRepository cartRepository;

    public TrySyncLocalToRemoteContinuation(CartRepository repository, ContinuationImpl continuation) {
        super(continuation);

        this.cartRepository = repository;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {

        this.result = result;

        // Integer.MIN_VALUE is the sign bit alone, so the low bits of label survive; for example,
        // 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;

        return this.cartRepository.syncLocalToRemote(this);
    }
}

/*
 * A suspended frame for CartRepository.syncLocalToRemote. Its fields keep the cart key, the local
 * and remote carts, a pending value, two counters, the latest result and the step label alive
 * across suspension points. invokeSuspend records the resume result, sets the sign bit of label
 * and re-enters syncLocalToRemote with this frame.
 */
package app.orders.data;

import app.orders.mapping.OrderBo;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import org.jetbrains.annotations.NotNull;

@DebugMetadata( c = "ro.ixnenia.bringo.orders.data.CartRepository",
        f = "CartRepository.kt",
        l = {1179, 1191, 1222, 1226, 1225, 1230, 1235, 1236, 1242, 1247},
        m = "syncLocalToRemote",
        v = 1)
public final class SyncLocalToRemoteContinuation extends ContinuationImpl {
    public String cartKey;
    public OrderBo localCart;
    public OrderBo remoteCart;
    public Object pending;
    public int index;
    public int count;
    public Object result;
    public int label;
    public final CartRepository repository;

    public SyncLocalToRemoteContinuation( CartRepository repository, ContinuationImpl completion ) {
        super( completion );
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend( @NotNull Object result ) {
        this.result = result;
        int label = this.label;
        // ORing in the sign bit keeps the low bits intact; for example, label 3 becomes
        // -2147483645.
        label |= -2147483648;
        this.label = label;
        // This frame is passed back in, so the repository continues from the state stored in these
        // fields.
        return this.repository.syncLocalToRemote( this );
    }
}

/*
 * A minimal suspended frame that carries only the resume result and a step label. On resume,
 * invokeSuspend stores the result, sets the sign bit of label and re-enters
 * CartRepository.syncRemoteCartsToLocal with this frame.
 */
package app.orders.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import org.jetbrains.annotations.NotNull;

@DebugMetadata( c = "ro.ixnenia.bringo.orders.data.CartRepository",
        f = "CartRepository.kt",
        l = {1142},
        m = "trySyncRemoteToLocal",
        v = 1)
public final class TrySyncRemoteToLocalContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CartRepository cartRepository;

    public TrySyncRemoteToLocalContinuation( CartRepository cartRepository, Continuation<? super TrySyncRemoteToLocalContinuation> completion ) {
        super( (Continuation) completion );
        this.cartRepository = cartRepository;
    }

    @Override
    public final Object invokeSuspend( @NotNull Object result ) {
        this.result = result;
        int label = this.label;
        // OR with the sign bit leaves the low bits intact; for example, 0 becomes -2147483648.
        label |= -2147483648;
        this.label = label;
        return this.cartRepository.syncRemoteCartsToLocal( this );
    }
}

/*
 * Backs k_2 with a MutableSharedFlow that b exposes. a emits into it and may suspend, while c
 * offers an item without suspending.
 */
package e0;

import androidx.compose.foundation.interaction.Interaction;
import kotlin.Unit;

import kotlinx.coroutines.channels.BufferOverflow;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class l_2 implements k_2 {
    /**
     * Replay 0 and buffer 16 mean late collectors see only new items; with DROP_OLDEST, a
     * seventeenth pending item evicts the oldest.
     */
    @NotNull
    public final MutableSharedFlow a = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);

    @Override
    public final Object a(@NotNull Interaction item, @NotNull Continuation<? super Unit> continuation) {
        Object result = a.emit(item, continuation);
        // Passes the suspension marker up so the caller suspends; otherwise the emit has finished
        // and Unit is returned.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final kotlinx.coroutines.flow.Flow b() {
        return a;
    }

    @Override
    public final boolean c(@NotNull Interaction item) {
        // Returns whatever tryEmit reports, without suspending the caller.
        return a.tryEmit(item);
    }
}

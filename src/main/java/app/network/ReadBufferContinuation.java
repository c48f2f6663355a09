package app.network;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import ca.u_2;

import ny.e_2;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.Continuation;

@DebugMetadata(
        c = "coil3.network.internal.UtilsKt",
        f = "utils.kt",
        l = {31},
        m = "readBuffer")
public final class ReadBufferContinuation extends ContinuationImpl {

    public u_2 source;
    public e_2 sink;
    public Object result;
    public int label;

    public ReadBufferContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object $result) {
        this.result = $result;
        // Setting the sign bit marks this as a resumption, so readBuffer continues from the saved
        // label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return AuthViewModel.readBuffer(null, this);
    }
}

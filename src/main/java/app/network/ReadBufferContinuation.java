/*
 * Keeps readBuffer's source, sink, last result and label between resumptions; invokeSuspend stores
 * the result and calls AuthViewModel.readBuffer again with this object.
 */
package app.network;

import au.d_2;
import au.f_2;

import ca.u_2;

import ny.e_2;

import org.jetbrains.annotations.NotNull;

import yt.c_2;

@f_2(
        c = "coil3.network.internal.UtilsKt",
        f = "utils.kt",
        l = {31},
        m = "readBuffer")
public final class ReadBufferContinuation extends d_2 {

    public u_2 source;
    public e_2 sink;
    public Object result;
    public int label;

    public ReadBufferContinuation(c_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object $result) {
        this.result = $result;
        // Sets only the top bit of label and leaves its lower bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return AuthViewModel.readBuffer(null, this);
    }
}

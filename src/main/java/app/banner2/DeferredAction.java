/*
 * Zero-argument action whose behavior is chosen by kind. Kind 0 launches a DelayedScrollEffect for
 * a ScrollLabel in a coroutine scope. Any other kind passes a MutableState's current DataState to
 * a StateCallback. Because target and argument are untyped, each kind must be built with the
 * matching objects or the casts throw.
 */
package app.banner2;

import app.compose.ScrollLabel;

import callbacks.StateCallback;

import data.DataState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

import timeout.BuildersKt;
import timeout.CoroutineScope;

public final class DeferredAction implements Function0 {
    public final int kind;
    public final Object target;
    public final Object argument;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                BuildersKt.launch$default((CoroutineScope) this.target, null, null, new DelayedScrollEffect((ScrollLabel) this.argument, null), 3);
                return Unit.INSTANCE;
            // The state's value is read when the action runs, not when it is built, so the
            // callback gets the latest DataState.
            default:
                ((StateCallback) this.target).accept((DataState) ((MutableState) this.argument).getValue());
                return Unit.INSTANCE;
        }
    }

    public DeferredAction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }
}

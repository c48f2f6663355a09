/*
 * Two-way action chosen by kind: 0 sends the RemoteAction held in payload, any other kind sets the
 * u1_2 payload's value to null.
 */
package app.textaction;

import android.app.RemoteAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import n1.u1_2;

public final class RemoteActionOrReset implements Function0 {
    public final int kind;
    public final Object payload;

    public RemoteActionOrReset(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        // The payload must match its kind or the cast throws ClassCastException.
        switch (kind) {
            case 0:
                return TextActionRenderer.runRemoteAction((RemoteAction) payload);
            default:
                ((u1_2) payload).setValue(null);
                return Unit.INSTANCE;
        }
    }
}

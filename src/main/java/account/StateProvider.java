/*
 * Zero-argument callback: kind 0 sets a Boolean MutableState to true, and any other kind returns
 * source cast to Brush.
 */
package account;

import androidx.compose.ui.graphics.Brush;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;
public final class StateProvider implements Function0 {

    public final int kind;

    public final Object source;

    public StateProvider(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }


    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ((MutableState) this.source).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                // Throws ClassCastException if source is not a Brush, and nothing is computed.
                return (Brush) this.source;
        }
    }

}

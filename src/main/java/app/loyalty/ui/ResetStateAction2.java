/*
 * Clears a captured state holder: mode 0 writes false, and any other mode writes null.
 */
package app.loyalty.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
public final class ResetStateAction2 implements Function0 {
    public final int mode;
    public final MutableState state;

    public ResetStateAction2(int mode, MutableState state) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;

            default:
                // Every non-zero mode, including negative ones, takes this branch and stores null.
                this.state.setValue(null);
                return Unit.INSTANCE;
        }
    }
}

/*
 * Size callback that divides the measured height by density, subtracts 20 and stores the result in
 * the captured state.
 */
package app.loyalty.ui;

import androidx.compose.ui.unit.IntSize;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScrollHandler implements Function1 {
    public final float density;
    public final MutableState offsetState;

    public ScrollHandler(float f11, MutableState scrollState) {
        this.density = f11;
        this.offsetState = scrollState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The lower 32 bits of the packed size hold the height
        int i = (int) ((int) (((IntSize) obj).getPackedValue() & 4294967295L) / this.density) - 20;
        // For example, a height of 401 with density 2.0 gives 200.5, which truncates to 200 and
        // becomes 180. A height of 30 gives 15 - 20 = -5, so the stored value can be negative.
        this.offsetState.setValue(i);
        return Unit.INSTANCE;
    }
}

/*
 * Size-change callback that stores a measured height in a shared int state, divided by pixelScale
 * and then reduced by 20.
 */
package app.loyalty.ui;

import androidx.compose.ui.unit.IntSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;

public final class PaddedIndexUpdater implements Function1 {
    public final float pixelScale;
    public final MutableState scrollState;

    public PaddedIndexUpdater(float pixelScale, MutableState scrollState) {
        this.pixelScale = pixelScale;
        this.scrollState = scrollState;
    }

    @Override
    public final Object invoke(Object it) {
        long packedSize = ((IntSize) it).getPackedValue();
        // the low 32 bits hold the height
        this.scrollState.setValue((int) ((int) (packedSize & 4294967295L) / this.pixelScale) - 20);
        return Unit.INSTANCE;
    }
}

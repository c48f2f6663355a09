package app.loyalty.ui;

import app.density.IntSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import state.ScrollState;

public final class PaddedScrollUpdater implements Function1 {
    public final float pixelScale;
    public final ScrollState scrollState;

    public PaddedScrollUpdater(float pixelScale, ScrollState scrollState) {
        this.pixelScale = pixelScale;
        this.scrollState = scrollState;
    }

    @Override
    public final Object invoke(Object it) {
        long packedSize = ((IntSize) it).packedValue;
        // the low 32 bits hold the height
        this.scrollState.scrollTo((int) ((int) (packedSize & 4294967295L) / this.pixelScale) - 20);
        return Unit.INSTANCE;
    }
}

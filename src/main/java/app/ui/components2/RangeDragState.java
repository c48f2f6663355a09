/*
 * Applies one transform-gesture step to three caller-owned MutableState holders. It scales
 * valueState by the zoom factor and clamps the result into minValue..maxValue, adds the rotation
 * delta to offsetState, and adds the pan delta to sizeState. The states are updated in that order
 * on each call. valueState must hold a Number and sizeState a DragDelta, or the casts fail.
 */
package app.ui.components2;

import geometry.DragDelta;
import kotlin.Unit;
import lambdas.ComposableLambda3;
import androidx.compose.runtime.MutableState;

public final class RangeDragState implements ComposableLambda3 {
    public final float minValue;
    public final float maxValue;
    public final MutableState valueState;
    public final MutableState offsetState;
    public final MutableState sizeState;

    public RangeDragState(float minValue, float maxValue, MutableState valueState, MutableState offsetState, MutableState sizeState) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.valueState = valueState;
        this.offsetState = offsetState;
        this.sizeState = sizeState;
    }

    @Override
    public final Object invoke(Object zoomFactor, Object pan, Object rotation) {
        float zoom = (Float)zoomFactor;
        DragDelta panDelta = (DragDelta)pan;
        float rotationDelta = (Float)rotation;
        float next = ((Number)this.valueState.getValue()).floatValue() * zoom;
        float minValue = this.minValue;
        // The low bound is applied first, then the high one. With minValue 1, maxValue 3 and value
        // 2, zoom 2 gives 4, clamped to 3, and zoom 0.25 gives 0.5, raised to 1. If minValue
        // exceeded maxValue, every result would end as maxValue.
        if (next < minValue) {
            next = minValue;
        }

        // The local minValue is reused here to hold maxValue.
        minValue = this.maxValue;
        if (next > minValue) {
            next = minValue;
        }

        this.valueState.setValue(next);
        this.offsetState.setValue(((Number)this.offsetState.getValue()).floatValue() + rotationDelta);
        // DragDelta.plus combines the value fields of the stored delta and the pan delta, and a
        // new DragDelta wraps the result before it is written back.
        this.sizeState.setValue(new DragDelta(DragDelta.plus(((DragDelta)(this.sizeState.getValue())).value, panDelta.value)));
        return Unit.INSTANCE;
    }
}

package app.chat;

import animation.AnimationState;
import animation.Converters;
import animation.FloatVector;
import animation.ValueConverter;

import app.state.ValueState;

public final class AnimationSpecs {
    public static final int $stable = 0;

    // Bit 2 of the mask selects a zero velocity.
    public static AnimationState newFloatAnimationState(float value, float velocityVector, int mask) {
        // Example: mask 2 with velocityVector 5f gives velocity 0f. Mask 0 keeps 5f.
        float velocity = (mask & 2) != 0 ? 0.0F : velocityVector;
        Float boxedValue = value;
        FloatVector vector = new FloatVector(velocity);
        ValueConverter converter = Converters.floatConverter;
        // Both frame timestamps start at Long.MIN_VALUE, and the new state is never infinite.
        return new AnimationState<>(converter, boxedValue, vector, Long.MIN_VALUE, Long.MIN_VALUE, false);
    }

    // Bits 1 and 2 of the mask keep the source's value and velocity.
    public static AnimationState copyFloatAnimationState(AnimationState source, float value, float velocityVector, int mask) {
        // Example: mask 1 with value 4f uses the source's current value and ignores the 4f. The
        // velocity still comes from velocityVector.
        float newValue = (mask & 1) != 0 ? ((Number) ((ValueState) source.valueState).getValue()).floatValue() : value;
        float newVelocity = (mask & 2) != 0 ? ((FloatVector) source.velocityVector).value : velocityVector;
        long lastFrameTimeNanos = source.lastFrameTimeNanos;
        long finishedTimeNanos = source.finishedTimeNanos;
        boolean isInfinite = source.isInfinite;
        // The converter, both timestamps and the infinite flag are always copied from the source,
        // whatever the mask.
        return new AnimationState<>(source.typeConverter, Float.valueOf(newValue), new FloatVector(newVelocity), lastFrameTimeNanos, finishedTimeNanos, isInfinite);
    }
}

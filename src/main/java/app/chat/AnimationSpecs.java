package app.chat;

import androidx.compose.animation.core.AnimationState;
import androidx.compose.animation.core.AnimationStateKt;
import androidx.compose.animation.core.AnimationVector1D;

public final class AnimationSpecs {
    public static final int $stable = 0;

    // Bit 2 of the mask selects a zero velocity.
    public static AnimationState newFloatAnimationState(float value, float velocityVector, int mask) {
        // Example: mask 2 with velocityVector 5f gives velocity 0f. Mask 0 keeps 5f.
        float velocity = (mask & 2) != 0 ? 0.0F : velocityVector;
        // Both frame timestamps start at Long.MIN_VALUE, and the new state is not running.
        return AnimationStateKt.AnimationState(value, velocity, Long.MIN_VALUE, Long.MIN_VALUE, false);
    }

    // Bits 1 and 2 of the mask keep the source's value and velocity.
    public static AnimationState copyFloatAnimationState(AnimationState source, float value, float velocityVector, int mask) {
        // Example: mask 1 with value 4f uses the source's current value and ignores the 4f. The
        // velocity still comes from velocityVector.
        float newValue = (mask & 1) != 0 ? ((Number) source.getValue()).floatValue() : value;
        float newVelocity = (mask & 2) != 0 ? ((AnimationVector1D) source.getVelocityVector()).getValue() : velocityVector;
        long lastFrameTimeNanos = source.getLastFrameTimeNanos();
        long finishedTimeNanos = source.getFinishedTimeNanos();
        boolean isRunning = source.isRunning();
        // Both timestamps and the running flag are always copied from the source, whatever the mask.
        return AnimationStateKt.copy(source, newValue, newVelocity, lastFrameTimeNanos, finishedTimeNanos, isRunning);
    }
}

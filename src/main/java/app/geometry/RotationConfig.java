/*
 * Holds an immutable set of rotation settings: an enabled flag, a speed, a variance and separate
 * 2D and 3D multipliers. Instances compare field by field, hash consistently with that comparison
 * and print every field.
 */
package app.geometry;

import org.jetbrains.annotations.NotNull;

public final class RotationConfig{
    public final boolean enabled;
    public final float speed;
    public final float variance;
    public final float multiplier2D;
    public final float multiplier3D;

    // The argument is not used; every field takes its default value.
    public RotationConfig(int ignored) {
        // Each instance gets enabled=true, speed 1.0, variance 0.5, multiplier2D 8.0 and
        // multiplier3D 1.5, so any two instances are equal.
        this.enabled = true;
        this.speed = 1.0F;
        this.variance = 0.5F;
        this.multiplier2D = 8.0F;
        this.multiplier3D = 1.5F;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RotationConfig)) return false;
        RotationConfig that = (RotationConfig) other;
        if (this.enabled != that.enabled) return false;
        // Float.compare makes NaN equal to NaN and 0.0 unequal to -0.0, which keeps equals
        // consistent with Float.hashCode.
        if (Float.compare(this.speed, that.speed) != 0) return false;
        if (Float.compare(this.variance, that.variance) != 0) return false;
        if (Float.compare(this.multiplier2D, that.multiplier2D) != 0) return false;
        return Float.compare(this.multiplier3D, that.multiplier3D) == 0;
    }

    @Override
    public int hashCode() {
        // The flag contributes 1 or 0, and each float is then folded in with the factor 31.
        int result = this.enabled ? 1 : 0;
        result = result * 31 + Float.hashCode(this.speed);
        result = result * 31 + Float.hashCode(this.variance);
        result = result * 31 + Float.hashCode(this.multiplier2D);
        result = result * 31 + Float.hashCode(this.multiplier3D);
        return result;
    }
    @NotNull
    @Override
    public String toString() {
        return "Rotation(enabled=" + this.enabled + ", speed=" + this.speed + ", variance=" + this.variance + ", multiplier2D=" + this.multiplier2D + ", multiplier3D=" + this.multiplier3D + ')';
    }


}

/*
 * scaleLong returns value unchanged when fraction is NaN or at least 1. Otherwise it returns
 * PackedColors.withAlpha applied to PackedColors.alpha(value) multiplied by fraction.
 */
package products;

import graphics.PackedColors;

public final class LengthUtils {
  public static final int VALUE = 0;

  public static final long scaleLong(float fraction, long value) {
    return (Float.isNaN(fraction) || fraction >= 1.0f) ? value : PackedColors.withAlpha(PackedColors.alpha(value) * fraction, value);
  }
}

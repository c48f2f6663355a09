/*
 * Maps bitmap configs and coil dimensions to plain values: isHardwareConfig tests for the HARDWARE
 * config, and resolveSize turns a Dimension into an int pixel size.
 */
package app.imageload;

import android.graphics.Bitmap;
import android.os.Build;

import org.jetbrains.annotations.NotNull;

public final class ConfigUtils {
   public static final boolean isHardwareConfig(@NotNull Bitmap.Config $this$isHardwareConfig) {
      boolean hardware;
      // The API level is tested before HARDWARE is read, so the result is false below 26.
      if (Build.VERSION.SDK_INT >= 26 && $this$isHardwareConfig == Bitmap.Config.HARDWARE) {
         hardware = true;
      } else {
         hardware = false;
      }

      return hardware;
   }

   public static final int resolveSize(@NotNull coil.size.Dimension $this$resolveSize, @NotNull coil.size.Scale scale) {
      if ($this$resolveSize instanceof coil.size.Dimension.Pixels) {
         return ((coil.size.Dimension.Pixels) $this$resolveSize).px;
      } else {
         // A non-pixel dimension resolves by scale ordinal: 0 gives Integer.MIN_VALUE, 1 gives
         // Integer.MAX_VALUE, and any other ordinal throws.
         switch (scale.ordinal()) {
         case 0:
            return Integer.MIN_VALUE;
         case 1:
            return Integer.MAX_VALUE;
         default:
            throw new kotlin.NoWhenBranchMatchedException();
         }
      }
   }
}

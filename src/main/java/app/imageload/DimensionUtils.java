/*
 * Float counterpart of resolveSize for coil dimensions, plus getSafeConfig, which replaces a null
 * or HARDWARE bitmap config with ARGB_8888 and passes any other config through.
 */
package app.imageload;

import android.graphics.Bitmap;
import android.os.Build;

import org.jetbrains.annotations.NotNull;

public final class DimensionUtils {
   public static final float resolveScale(@NotNull coil.size.Dimension $this$resolveScale, @NotNull coil.size.Scale scale) {
      if ($this$resolveScale instanceof coil.size.Dimension.Pixels) {
         return ((coil.size.Dimension.Pixels) $this$resolveScale).px;
      } else {
         // A non-pixel dimension yields Float.MIN_VALUE for scale ordinal 0 and Float.MAX_VALUE
         // for ordinal 1, and other ordinals throw.
         switch (scale.ordinal()) {
         case 0:
            return Float.MIN_VALUE;
         case 1:
            return Float.MAX_VALUE;
         default:
            throw new kotlin.NoWhenBranchMatchedException();
         }
      }
   }

   @NotNull
   public static final Bitmap.Config getSafeConfig(Bitmap.Config $this$safeConfig) {
      Bitmap.Config config;
      // Example: RGB_565 is returned unchanged, while null, or HARDWARE on API 26 and later,
      // becomes ARGB_8888.
      if ($this$safeConfig != null && (Build.VERSION.SDK_INT < 26 || $this$safeConfig != Bitmap.Config.HARDWARE)) {
         config = $this$safeConfig;
      } else {
         config = Bitmap.Config.ARGB_8888;
      }

      return config;
   }
}

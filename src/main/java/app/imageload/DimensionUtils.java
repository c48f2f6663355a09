package app.imageload;

import android.graphics.Bitmap;
import android.os.Build;

import org.jetbrains.annotations.NotNull;

public final class DimensionUtils {
   public static final float resolveScale(@NotNull l9.a_2 $this$resolveScale, @NotNull l9.f_2 scale) {
      // A pixel dimension returns its value as a float. Otherwise ordinal 0 gives Float.MIN_VALUE,
      // the smallest positive float, not a negative one.
      if ($this$resolveScale instanceof l9.a_2.a_3) {
         return ((l9.a_2.a_3) $this$resolveScale).a;
      } else {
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
      // Falls back to ARGB_8888 when the config is null or HARDWARE.
      if ($this$safeConfig != null && (Build.VERSION.SDK_INT < 26 || $this$safeConfig != Bitmap.Config.HARDWARE)) {
         config = $this$safeConfig;
      } else {
         config = Bitmap.Config.ARGB_8888;
      }

      return config;
   }
}

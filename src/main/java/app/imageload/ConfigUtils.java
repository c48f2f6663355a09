package app.imageload;

import android.graphics.Bitmap;
import android.os.Build;

import org.jetbrains.annotations.NotNull;

public final class ConfigUtils {
   public static final boolean isHardwareConfig(@NotNull Bitmap.Config $this$isHardwareConfig) {
      boolean hardware;
      if (Build.VERSION.SDK_INT >= 26 && $this$isHardwareConfig == Bitmap.Config.HARDWARE) {
         hardware = true;
      } else {
         hardware = false;
      }

      return hardware;
   }

   public static final int resolveSize(@NotNull l9.a_2 $this$resolveSize, @NotNull l9.f_2 scale) {
      // A pixel dimension returns its own value. Otherwise the scale's ordinal picks the extreme:
      // 0 gives Integer.MIN_VALUE and 1 gives Integer.MAX_VALUE. Any other ordinal throws.
      if ($this$resolveSize instanceof l9.a_2.a_3) {
         return ((l9.a_2.a_3) $this$resolveSize).a;
      } else {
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

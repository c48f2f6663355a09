/*
 * Reports how much memory a bitmap uses and whether a bitmap config is the hardware one.
 * getAllocationByteCountCompat rejects recycled bitmaps first, then asks the bitmap for its
 * allocation size. When that call throws, it falls back to width times height times a byte count
 * chosen by config.
 */
package app.imageload;

import android.graphics.Bitmap;
import android.os.Build;

import org.jetbrains.annotations.NotNull;

public final class BitmapUtils {
   public static final int getAllocationByteCountCompat(@NotNull Bitmap $this$allocationByteCountCompat) {
      // A recycled bitmap is rejected before any size query, and the message carries its string
      // form, dimensions and config.
      if ($this$allocationByteCountCompat.isRecycled()) {
         String message = "Cannot obtain size for recycled bitmap: " + $this$allocationByteCountCompat + " [" + $this$allocationByteCountCompat.getWidth() + " x " + $this$allocationByteCountCompat.getHeight() + "] + " + $this$allocationByteCountCompat.getConfig();
         throw new IllegalStateException(message.toString());
      } else {
         try {
            return $this$allocationByteCountCompat.getAllocationByteCount();
         } catch (Exception e) {
            // Estimate from the pixel count and the bytes per pixel of the config.
            int pixelCount = $this$allocationByteCountCompat.getWidth() * $this$allocationByteCountCompat.getHeight();
            Bitmap.Config config = $this$allocationByteCountCompat.getConfig();
            // Any config not matched below, including null, counts as 4 bytes; for example 100 x
            // 50 in RGB_565 gives 5000 x 2 = 10000 bytes.
            int bytesPerPixel;
            if (config == Bitmap.Config.ALPHA_8) {
               bytesPerPixel = 1;
            } else if (config == Bitmap.Config.RGB_565 || config == Bitmap.Config.ARGB_4444) {
               bytesPerPixel = 2;
            } else if (Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.RGBA_F16) {
               bytesPerPixel = 8;
            } else {
               bytesPerPixel = 4;
            }

            return pixelCount * bytesPerPixel;
         }
      }
   }

   public static final boolean isHardware(@NotNull Bitmap.Config $this$isHardware) {
      return Build.VERSION.SDK_INT >= 26 && $this$isHardware == Bitmap.Config.HARDWARE;
   }
}

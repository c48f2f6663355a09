/*
 * Memory policy that is enabled while the FileCountLimiter directory holds fewer than 800 entries,
 * and that reuses only sizes above 100 pixels on both sides. The count is cached in static
 * FileCountLimiter fields under its lock, so all instances share it.
 */
package app.imageload;

import android.os.SystemClock;

import org.jetbrains.annotations.NotNull;

public final class DynamicMemoryPolicy implements MemoryPolicy {

   @Override
   public final boolean isEnabled() {
      boolean belowLimit;
      // The counter is compared before it is incremented, so after a refresh the calls that see 0
      // through 29 reuse the cached flag and the call that sees 30 recounts.
      synchronized (FileCountLimiter.lock) {
         // Re-count the directory entries every 30 calls or after 30 seconds.
         if (FileCountLimiter.checksSinceUpdate++ >= 30 || SystemClock.uptimeMillis() > FileCountLimiter.lastUpdateTime + 30000) {
            FileCountLimiter.checksSinceUpdate = 0;
            FileCountLimiter.lastUpdateTime = SystemClock.uptimeMillis();
            String[] entries = FileCountLimiter.directory.list();
            // A null listing counts as zero entries, which makes the flag true.
            FileCountLimiter.belowLimit = (entries == null ? new String[0] : entries).length < 800;
         }
         belowLimit = FileCountLimiter.belowLimit;
      }
      return belowLimit;
   }

   @Override
   public final boolean canReuse(@NotNull coil.size.Size size) {
      coil.size.Dimension width = size.getWidth();
      // A non-pixel side counts as Integer.MAX_VALUE and passes; for example 150 x 80 px is
      // rejected, while 200 px by an undefined height is accepted.
      int widthPx = width instanceof coil.size.Dimension.Pixels ? ((coil.size.Dimension.Pixels) width).px : Integer.MAX_VALUE;
      if (widthPx > 100) {
         coil.size.Dimension height = size.getHeight();
         int heightPx = height instanceof coil.size.Dimension.Pixels ? ((coil.size.Dimension.Pixels) height).px : Integer.MAX_VALUE;
         if (heightPx > 100) {
            return true;
         }
      }
      return false;
   }
}

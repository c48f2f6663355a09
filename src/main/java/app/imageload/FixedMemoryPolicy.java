/*
 * Memory policy that answers both isEnabled and canReuse with the flag given to its constructor,
 * whatever size is asked about.
 */
package app.imageload;

import org.jetbrains.annotations.NotNull;

public final class FixedMemoryPolicy implements MemoryPolicy {
   public final boolean enabled;

   public FixedMemoryPolicy(boolean enabled) {
      this.enabled = enabled;
   }

   @Override
   public final boolean isEnabled() {
      return this.enabled;
   }

   @Override
   public final boolean canReuse(@NotNull coil.size.Size size) {
      return this.enabled;
   }
}

/*
 * Contract shared by the fixed and dynamic policies: a global enable flag and a reuse test for
 * each size.
 */
package app.imageload;

import org.jetbrains.annotations.NotNull;

public interface MemoryPolicy {

   boolean isEnabled();

   boolean canReuse(@NotNull coil.size.Size size);
}

/*
 * Supplies a display density float for a given Android Context.
 */
package density.compat;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

public interface DensityProvider {
    float getDensity(@NotNull Context context);
}

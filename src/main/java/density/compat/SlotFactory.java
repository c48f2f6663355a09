/*
 * Builds WindowMetrics from an Activity or a Context, with each builder method taking a
 * DensityProvider that supplies the density. The interface offers two Context-based methods and
 * one Activity-based method, so implementations choose how each source maps to metrics.
 */
package density.compat;

import android.app.Activity;
import android.content.Context;

import androidx.window.layout.WindowMetrics;

import org.jetbrains.annotations.NotNull;

public interface SlotFactory {
    @NotNull
    WindowMetrics createForActivity(@NotNull Activity activity, @NotNull DensityProvider densityProvider);

    @NotNull
    WindowMetrics createForContext(@NotNull Context context, @NotNull DensityProvider densityProvider);

    @NotNull
    WindowMetrics createForContextAlt(@NotNull Context context, @NotNull DensityProvider densityProvider);
}

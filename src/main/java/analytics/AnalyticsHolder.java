/*
 * Holds a static Compose composition local for analytics whose default factory always throws, so
 * reading it without an ancestor provider fails.
 */
package analytics;

import androidx.compose.runtime.ProvidableCompositionLocal;

import org.jetbrains.annotations.NotNull;

public final class AnalyticsHolder {
    @NotNull
    public static final ProvidableCompositionLocal analytics;

    static {
        NoAnalyticsProvider analyticsProvider = new NoAnalyticsProvider();
        analytics = androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(analyticsProvider);
    }
}

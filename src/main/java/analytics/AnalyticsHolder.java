package analytics;

import composition.CompositionLocalKey;

import org.jetbrains.annotations.NotNull;

public final class AnalyticsHolder {
    @NotNull
    public static final CompositionLocalKey analytics;

    static {
        NoAnalyticsProvider analyticsProvider = new NoAnalyticsProvider();
        // The default factory always throws, so a value must be supplied before use.
        analytics = new CompositionLocalKey<>(analyticsProvider);
    }
}

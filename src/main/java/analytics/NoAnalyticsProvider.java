/*
 * Default analytics factory; calling it always throws IllegalStateException.
 */
package analytics;

import kotlin.jvm.functions.Function0;

public final class NoAnalyticsProvider
implements Function0 {
    @Override
    public final Object invoke() {
        throw new IllegalStateException("No Analytics found");
    }
}

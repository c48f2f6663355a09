/*
 * Always returns the fixed pair of visitor_platform and "Android", with no stored state.
 */
package app.analytics.params;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class VisitorPlatformParam implements Function0 {
    @Override
    public final Object invoke() {
        return new Pair<>("visitor_platform", "Android");
    }
}

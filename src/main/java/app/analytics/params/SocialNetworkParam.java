/*
 * Always returns the fixed pair social_network to SMS and keeps no state.
 */
package app.analytics.params;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class SocialNetworkParam implements Function0 {
    @Override
    public final Object invoke() {
        return new Pair("social_network", "SMS");
    }
}

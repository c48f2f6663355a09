/*
 * Returns the advertising id given at construction as an "ad_id" key/value pair on every call.
 */
package app.analytics.params;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class AdIdParam implements Function0 {
    public final String adId;

    public AdIdParam(String adId) {
        this.adId = adId;
    }

    @Override
    public final Object invoke() {
        return new Pair<>("ad_id", adId);
    }
}

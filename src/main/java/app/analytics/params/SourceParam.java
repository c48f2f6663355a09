/*
 * Yields ("source", value) by reading the source from the campaign builder's params each time it
 * is invoked, not at construction.
 */
package app.analytics.params;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class SourceParam implements Function0 {
    public final CampaignEvent.Builder event;

    public SourceParam(CampaignEvent.Builder builder) {
        this.event = builder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        String str = this.event.params.getSource();
        return new Pair("source", str);
    }
}

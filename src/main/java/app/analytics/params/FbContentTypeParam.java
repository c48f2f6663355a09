/*
 * Always returns the fixed pair fb_content_type to product and keeps no state.
 */
package app.analytics.params;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class FbContentTypeParam implements Function0 {
    @Override
    public final Object invoke() {
        return new Pair("fb_content_type", "product");
    }
}

/*
 * Always returns the fixed pair of fb_content_type and "product", with no stored state.
 */
package app.analytics.params;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class ContentTypeParam2 implements Function0 {
    @Override
    public final Object invoke() {
        return new Pair<>("fb_content_type", "product");
    }
}

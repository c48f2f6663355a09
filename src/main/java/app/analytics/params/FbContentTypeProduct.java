/*
 * Stateless supplier that returns the fixed pair ("fb_content_type", "product") on every invoke.
 */
package app.analytics.params;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class FbContentTypeProduct implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new Pair("fb_content_type", "product");
    }
}

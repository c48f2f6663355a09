/*
 * Returns the af_content_type pair with the string given at construction, passed as is, so a null
 * string yields a pair holding null.
 */
package app.analytics.params;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class ContentTypeParam implements Function0 {
    public final String $contentType;

    public ContentTypeParam(String $contentType) {
        this.$contentType = $contentType;
    }

    @Override
    public final Object invoke() {
        return new Pair("af_content_type", this.$contentType);
    }
}

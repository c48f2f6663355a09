/*
 * Returns one content id under the fb_content_id key, written as a bracketed list string.
 */
package app.analytics.params;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;


public final class ContentIdsParam implements Function0 {
    public final String contentId;

    public ContentIdsParam(String contentId) {
        this.contentId = contentId;
    }

    @Override
    public final Object invoke() {
        // Concatenation wraps the id, so "42" becomes "[42]" and a null id gives "[null]".
        String s = "[" + contentId + "]";
        return new Pair<>("fb_content_id", s);
    }
}

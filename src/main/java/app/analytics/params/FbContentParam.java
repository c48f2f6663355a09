/*
 * Yields ("fb_content", json), where json is the JSON text of the stored object rendered at invoke
 * time, so edits made before the call are included.
 */
package app.analytics.params;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

public final class FbContentParam implements Function0 {
    public final JSONObject content;

    public FbContentParam(JSONObject jsonObject) {
        this.content = jsonObject;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        String content = this.content.toString();
        return new Pair("fb_content", content);
    }
}

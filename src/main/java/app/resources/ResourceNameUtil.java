/*
 * Returns a resource's entry name for an id, or "UNKNOWN" for -1. If the lookup throws, it returns
 * the id followed by "?", so 42 gives "42?".
 */
package app.resources;

import android.annotation.SuppressLint;
import android.content.Context;

@SuppressLint({"LogConditional"})
public final class ResourceNameUtil {
    public static String getResourceName(Context context, int i) {
        try {
            return i != -1 ? context.getResources().getResourceEntryName(i) : "UNKNOWN";
        } catch (Exception unused) {
            return i + "?";
        }
    }
}

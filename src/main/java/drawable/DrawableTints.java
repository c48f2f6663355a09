/*
 * Static helper that applies one tint color to a given Drawable.
 */
package drawable;

import android.graphics.drawable.Drawable;

public final class DrawableTints {
    public static void setTint(Drawable drawable, int tintAccent) {
        drawable.setTint(tintAccent);
    }
}

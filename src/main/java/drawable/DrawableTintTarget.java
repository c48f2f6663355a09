/*
 * Contract for holders whose Drawable can be read and replaced.
 */
package drawable;

import android.graphics.drawable.Drawable;

public interface DrawableTintTarget {
    void setDrawable(Drawable drawable);

    Drawable getDrawable();
}

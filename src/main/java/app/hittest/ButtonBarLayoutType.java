/*
 * Resolves the appcompat ButtonBarLayout class by name when constructed and reports it from
 * getViewClass instead of LinearLayout.
 */
package app.hittest;

import app.reflect.ClassLookup;

public final class ButtonBarLayoutType extends LinearLayoutType {
    public final Class<?> viewClass11 = ClassLookup.findClass("androidx.appcompat.widget.ButtonBarLayout");

    @Override
    public Class<?> getViewClass() {
        return this.viewClass11;
    }
}

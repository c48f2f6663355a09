/*
 * Resolves the framework ButtonBarLayout class by name when constructed and reports it from
 * getViewClass instead of LinearLayout.
 */
package app.hittest;

import app.reflect.ClassLookup;

public final class ButtonBarLayoutAltType extends LinearLayoutType {
    public final Class<?> viewClass16 = ClassLookup.findClass("com.android.internal.widget.ButtonBarLayout");

    @Override
    public Class<?> getViewClass() {
        return this.viewClass16;
    }
}

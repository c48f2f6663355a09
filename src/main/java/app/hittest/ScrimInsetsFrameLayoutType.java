/*
 * Resolves the material ScrimInsetsFrameLayout class by name and reports it from getViewClass;
 * NavigationViewType extends this type.
 */
package app.hittest;

import app.reflect.ClassLookup;

public class ScrimInsetsFrameLayoutType extends FrameLayoutRef {
    public final Class<?> viewClass = ClassLookup.findClass("com.google.android.material.internal.ScrimInsetsFrameLayout");

    @Override
    public Class<?> getViewClass() {
        return this.viewClass;
    }
}

/*
 * Resolves the material NavigationView class by name and reports it from getViewClass, overriding
 * the ScrimInsetsFrameLayout parent.
 */
package app.hittest;

import app.reflect.ClassLookup;

public final class NavigationViewType extends ScrimInsetsFrameLayoutType {
    public final Class<?> viewClass5 = ClassLookup.findClass("com.google.android.material.navigation.NavigationView");

    @Override
    public Class<?> getViewClass() {
        return this.viewClass5;
    }
}

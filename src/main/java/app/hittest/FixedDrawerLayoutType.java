/*
 * Resolves the drawer-layout FixedDrawerLayout class by name and reports it from getViewClass,
 * overriding DrawerLayoutType.
 */
package app.hittest;

import app.reflect.ClassLookup;

public final class FixedDrawerLayoutType extends DrawerLayoutType {
    public final Class<?> viewClass = ClassLookup.findClass("androidx.drawerlayout.widget.FixedDrawerLayout");

    @Override
    public Class<?> getViewClass() {
        return this.viewClass;
    }
}

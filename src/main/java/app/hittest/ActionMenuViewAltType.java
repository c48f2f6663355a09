/*
 * Resolves the platform ActionMenuView class by name and returns it from getViewClass, overriding
 * the LinearLayoutType class.
 */
package app.hittest;

import app.reflect.ClassLookup;

public final class ActionMenuViewAltType extends LinearLayoutType {
    public final Class<?> viewClass13 = ClassLookup.findClass("android.widget.ActionMenuView");

    @Override
    public Class<?> getViewClass() {
        return this.viewClass13;
    }
}

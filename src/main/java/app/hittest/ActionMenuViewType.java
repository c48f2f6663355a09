/*
 * Resolves the appcompat ActionMenuView by name and reports it through getViewClass, overriding
 * LinearLayoutCompatRef.
 */
package app.hittest;

import app.reflect.ClassLookup;

public final class ActionMenuViewType extends LinearLayoutCompatRef {
    public final Class<?> viewClass = ClassLookup.findClass("androidx.appcompat.widget.ActionMenuView");

    @Override
    public Class<?> getViewClass() {
        return this.viewClass;
    }
}

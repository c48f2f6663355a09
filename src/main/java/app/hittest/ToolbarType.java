/*
 * Resolves the appcompat Toolbar class by name when an instance is created and reports it from
 * getViewClass over ViewGroupBaseRef.
 */
package app.hittest;

import app.reflect.ClassLookup;

import app.viewref.ViewGroupBaseRef;

public final class ToolbarType extends ViewGroupBaseRef {
    public final Class<?> viewClass = ClassLookup.findClass("androidx.appcompat.widget.Toolbar");

    @Override
    public Class<?> getViewClass() {
        return this.viewClass;
    }
}

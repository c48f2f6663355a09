/*
 * Looks up the appcompat ActionBarOverlayLayout class by name when an instance is created, and
 * getViewClass reports that class on top of ViewGroupBaseRef.
 */
package app.hittest;

import app.reflect.ClassLookup;

import app.viewref.ViewGroupBaseRef;

public final class ActionBarOverlayLayoutType extends ViewGroupBaseRef {
    public final Class<?> viewClass = ClassLookup.findClass("androidx.appcompat.widget.ActionBarOverlayLayout");

    @Override
    public Class<?> getViewClass() {
        return this.viewClass;
    }
}

/*
 * Resolves the material FlowLayout class by name at construction and reports it from getViewClass;
 * ChipGroupType extends this type.
 */
package app.hittest;

import app.reflect.ClassLookup;

import app.viewref.ViewGroupBaseRef;

public class FlowLayoutType extends ViewGroupBaseRef {
    public final Class<?> viewClass = ClassLookup.findClass("com.google.android.material.internal.FlowLayout");

    @Override
    public Class<?> getViewClass() {
        return this.viewClass;
    }
}

/*
 * Resolves the framework DayPickerView class by name at construction and reports it from
 * getViewClass over ViewGroupBaseRef.
 */
package app.hittest;

import app.reflect.ClassLookup;

import app.viewref.ViewGroupBaseRef;

public final class DayPickerViewType extends ViewGroupBaseRef {
    public final Class<?> viewClass = ClassLookup.findClass("android.widget.DayPickerView");

    @Override
    public Class<?> getViewClass() {
        return this.viewClass;
    }
}

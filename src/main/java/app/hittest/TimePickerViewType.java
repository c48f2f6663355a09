/*
 * Resolves the framework TextInputTimePickerView class by name and returns it from getViewClass
 * over RelativeLayoutRef.
 */
package app.hittest;

import app.reflect.ClassLookup;

public final class TimePickerViewType extends RelativeLayoutRef {
    public final Class<?> viewClass = ClassLookup.findClass("android.widget.TextInputTimePickerView");

    @Override
    public Class<?> getViewClass() {
        return this.viewClass;
    }
}

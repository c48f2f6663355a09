/*
 * Resolves the appcompat AppCompatCheckBox class by name and returns it from getViewClass over
 * CheckBoxRef.
 */
package app.hittest;

import app.reflect.ClassLookup;

public class AppCompatCheckBoxType extends CheckBoxRef {
    public final Class<?> viewClass = ClassLookup.findClass("androidx.appcompat.widget.AppCompatCheckBox");

    @Override
    public Class<?> getViewClass() {
        return this.viewClass;
    }
}

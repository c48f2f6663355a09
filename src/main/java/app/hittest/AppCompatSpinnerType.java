/*
 * Resolves the appcompat AppCompatSpinner class by name and returns it from getViewClass,
 * overriding SpinnerType.
 */
package app.hittest;

import app.reflect.ClassLookup;

public final class AppCompatSpinnerType extends SpinnerType {
    public final Class<?> viewClass7 = ClassLookup.findClass("androidx.appcompat.widget.AppCompatSpinner");

    @Override
    public Class<?> getViewClass() {
        return this.viewClass7;
    }
}

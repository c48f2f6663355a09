/*
 * Resolves the appcompat AppCompatImageButton class by name and reports it from getViewClass over
 * ImageButtonRef.
 */
package app.hittest;

import app.reflect.ClassLookup;

public class AppCompatImageButtonType extends ImageButtonRef {
    public final Class<?> viewClass = ClassLookup.findClass("androidx.appcompat.widget.AppCompatImageButton");

    @Override
    public Class<?> getViewClass() {
        return this.viewClass;
    }
}

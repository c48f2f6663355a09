/*
 * Resolves the appcompat AppCompatImageView class by name and returns it from getViewClass over
 * ImageViewType.
 */
package app.hittest;

import app.reflect.ClassLookup;

public class AppCompatImageViewType extends ImageViewType {
    public final Class<?> viewClass = ClassLookup.findClass("androidx.appcompat.widget.AppCompatImageView");

    @Override
    public Class<?> getViewClass() {
        return this.viewClass;
    }
}

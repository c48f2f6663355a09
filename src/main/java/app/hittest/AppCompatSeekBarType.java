/*
 * Resolves the appcompat AppCompatSeekBar class by name and returns it from getViewClass,
 * overriding SeekBarType.
 */
package app.hittest;

import app.reflect.ClassLookup;

public final class AppCompatSeekBarType extends SeekBarType {
    public final Class<?> viewClass10 = ClassLookup.findClass("androidx.appcompat.widget.AppCompatSeekBar");

    @Override
    public Class<?> getViewClass() {
        return this.viewClass10;
    }
}

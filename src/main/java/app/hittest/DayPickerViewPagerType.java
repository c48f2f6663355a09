/*
 * Resolves the framework DayPickerViewPager class by name and returns it from getViewClass over
 * ViewPagerHandler.
 */
package app.hittest;

import app.reflect.ClassLookup;

public final class DayPickerViewPagerType extends ViewPagerHandler {
    public final Class<?> viewClass = ClassLookup.findClass("android.widget.DayPickerViewPager");

    @Override
    public Class<?> getViewClass() {
        return this.viewClass;
    }
}

/*
 * Resolves the charting library's HorizontalBarChart class by name and returns it from
 * getViewClass, overriding BarChartType.
 */
package app.hittest;

import app.reflect.ClassLookup;

public final class HorizontalBarChartType extends BarChartType {
    public final Class<?> viewClass14 = ClassLookup.findClass("com.github.mikephil.charting.charts.HorizontalBarChart");

    @Override
    public Class<?> getViewClass() {
        return this.viewClass14;
    }
}

/*
 * Resolves a charting library's BarChart class by name and reports it through getViewClass over
 * BarLineChartBaseRef.
 */
package app.hittest;

import app.reflect.ClassLookup;

public class BarChartType extends BarLineChartBaseRef {
    public final Class<?> viewClass = ClassLookup.findClass("com.github.mikephil.charting.charts.BarChart");

    @Override
    public Class<?> getViewClass() {
        return this.viewClass;
    }
}

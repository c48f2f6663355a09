/*
 * Reports the charting library's BarLineChartBase class, found by name; non-final, so subclasses
 * can report another class.
 */
package app.hittest;

import app.reflect.ClassLookup;

public class BarLineChartBaseRef extends ChartBaseRef
{
	public final Class<?> barLineChartBaseClass = ClassLookup.findClass("com.github.mikephil.charting.charts.BarLineChartBase");

	@Override
	public Class<?> getViewClass()
	{
		return barLineChartBaseClass;
	}
}

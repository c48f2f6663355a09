/*
 * Reports the platform's SimpleMonthView class, looked up by name at construction, and extends
 * ViewBaseRef directly.
 */
package app.hittest;

import app.reflect.ClassLookup;
import app.viewref.ViewBaseRef;

public final class SimpleMonthViewRef extends ViewBaseRef
{
	public final Class<?> simpleMonthViewClass = ClassLookup.findClass("android.widget.SimpleMonthView");

	@Override
	public final Class<?> getViewClass()
	{
		return simpleMonthViewClass;
	}
}

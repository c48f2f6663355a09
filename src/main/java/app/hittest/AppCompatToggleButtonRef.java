/*
 * Reports the appcompat AppCompatToggleButton class, found by name on each construction, and
 * inherits everything else from ToggleButtonType.
 */
package app.hittest;

import app.reflect.ClassLookup;

public final class AppCompatToggleButtonRef extends ToggleButtonType
{
	public final Class<?> appCompatToggleButtonClass = ClassLookup.findClass("androidx.appcompat.widget.AppCompatToggleButton");

	@Override
	public final Class<?> getViewClass()
	{
		return appCompatToggleButtonClass;
	}
}

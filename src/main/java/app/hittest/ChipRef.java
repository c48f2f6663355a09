/*
 * Reports the Material Chip class, found by name, on top of AppCompatCheckBoxType behavior.
 */
package app.hittest;

import app.reflect.ClassLookup;

public final class ChipRef extends AppCompatCheckBoxType
{
	public final Class<?> chipClass = ClassLookup.findClass("com.google.android.material.chip.Chip");

	@Override
	public final Class<?> getViewClass()
	{
		return chipClass;
	}
}

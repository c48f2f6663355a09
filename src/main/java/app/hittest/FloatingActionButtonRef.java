/*
 * Reports the Material FloatingActionButton class, found by name at construction, and inherits
 * everything else from ImageButtonRef.
 */
package app.hittest;

import app.reflect.ClassLookup;

public final class FloatingActionButtonRef extends ImageButtonRef
{
	public final Class<?> floatingActionButtonClass = ClassLookup.findClass("com.google.android.material.floatingactionbutton.FloatingActionButton");

	@Override
	public final Class<?> getViewClass()
	{
		return floatingActionButtonClass;
	}
}

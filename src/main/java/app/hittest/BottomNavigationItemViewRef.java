/*
 * Reports the Material BottomNavigationItemView class, resolved by its fully qualified name, and
 * inherits the rest from FrameLayoutRef.
 */
package app.hittest;

import app.reflect.ClassLookup;

public final class BottomNavigationItemViewRef extends FrameLayoutRef
{
	public final Class<?> bottomNavigationItemViewClass = ClassLookup.findClass("com.google.android.material.bottomnavigation.BottomNavigationItemView");

	@Override
	public final Class<?> getViewClass()
	{
		return bottomNavigationItemViewClass;
	}
}

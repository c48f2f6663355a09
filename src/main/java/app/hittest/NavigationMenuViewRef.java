/*
 * Reports Material's internal NavigationMenuView class, found by name at construction, and
 * inherits everything else from RecyclerViewRef.
 */
package app.hittest;

import app.reflect.ClassLookup;

public final class NavigationMenuViewRef extends RecyclerViewRef
{
	public final Class<?> navigationMenuViewClass = ClassLookup.findClass("com.google.android.material.internal.NavigationMenuView");

	@Override
	public final Class<?> getViewClass()
	{
		return navigationMenuViewClass;
	}
}

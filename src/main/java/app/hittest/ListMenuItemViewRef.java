/*
 * Reports the com.android.internal ListMenuItemView class, resolved by name at construction, with
 * the rest from LinearLayoutType.
 */
package app.hittest;

import app.reflect.ClassLookup;

public final class ListMenuItemViewRef extends LinearLayoutType
{
	public final Class<?> listMenuItemViewClass = ClassLookup.findClass("com.android.internal.view.menu.ListMenuItemView");

	@Override
	public final Class<?> getViewClass()
	{
		return listMenuItemViewClass;
	}
}

/*
 * Reports the appcompat ActionMenuItemView class, found by name, from getViewClass; everything
 * else comes from AppCompatTextViewType.
 */
package app.hittest;

import app.reflect.ClassLookup;

public final class ActionMenuItemViewRef extends AppCompatTextViewType
{
	public final Class<?> actionMenuItemViewClass = ClassLookup.findClass("androidx.appcompat.view.menu.ActionMenuItemView");

	@Override
	public final Class<?> getViewClass()
	{
		return actionMenuItemViewClass;
	}
}

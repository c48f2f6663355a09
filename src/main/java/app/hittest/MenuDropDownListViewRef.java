/*
 * Narrows DropDownListViewRef to the nested MenuPopupWindow$MenuDropDownListView class;
 * construction looks up both this and the inherited class by name.
 */
package app.hittest;

import app.reflect.ClassLookup;

public final class MenuDropDownListViewRef extends DropDownListViewRef
{
	public final Class<?> menuDropDownListViewClass = ClassLookup.findClass("androidx.appcompat.widget.MenuPopupWindow$MenuDropDownListView");

	@Override
	public final Class<?> getViewClass()
	{
		return menuDropDownListViewClass;
	}
}

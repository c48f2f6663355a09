/*
 * Reports appcompat's DropDownListView, found by name; it is left non-final, and
 * MenuDropDownListViewRef narrows it further.
 */
package app.hittest;

import app.reflect.ClassLookup;

public class DropDownListViewRef extends ListViewType
{
	public final Class<?> dropDownListViewClass = ClassLookup.findClass("androidx.appcompat.widget.DropDownListView");

	@Override
	public Class<?> getViewClass()
	{
		return dropDownListViewClass;
	}
}

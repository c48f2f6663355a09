/*
 * Reports the nested AlertController$RecycleListView class from appcompat, resolved by binary
 * name, over ListViewType behavior.
 */
package app.hittest;

import app.reflect.ClassLookup;

public final class RecycleListViewRef extends ListViewType
{
	public final Class<?> recycleListViewClass = ClassLookup.findClass("androidx.appcompat.app.AlertController$RecycleListView");

	@Override
	public final Class<?> getViewClass()
	{
		return recycleListViewClass;
	}
}

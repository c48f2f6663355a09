/*
 * Reports the nested TabLayout$TabView class from Material, resolved by binary name, over
 * LinearLayoutType.
 */
package app.hittest;

import app.reflect.ClassLookup;

public final class TabViewRef extends LinearLayoutType
{
	public final Class<?> tabViewClass = ClassLookup.findClass("com.google.android.material.tabs.TabLayout$TabView");

	@Override
	public final Class<?> getViewClass()
	{
		return tabViewClass;
	}
}

/*
 * Reports the androidx ViewPager2 class, looked up by name at construction, and inherits
 * everything else from ViewGroupBaseRef.
 */
package app.hittest;

import app.reflect.ClassLookup;
import app.viewref.ViewGroupBaseRef;

public final class ViewPager2Ref extends ViewGroupBaseRef
{
	public final Class<?> viewPager2Class = ClassLookup.findClass("androidx.viewpager2.widget.ViewPager2");

	@Override
	public final Class<?> getViewClass()
	{
		return viewPager2Class;
	}
}

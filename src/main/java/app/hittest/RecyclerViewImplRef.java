/*
 * Reports ViewPager2's nested RecyclerViewImpl class, resolved by binary name, and inherits
 * everything else from RecyclerViewRef.
 */
package app.hittest;

import app.reflect.ClassLookup;

public final class RecyclerViewImplRef extends RecyclerViewRef
{
	public final Class<?> recyclerViewImplClass = ClassLookup.findClass("androidx.viewpager2.widget.ViewPager2$RecyclerViewImpl");

	@Override
	public final Class<?> getViewClass()
	{
		return recyclerViewImplClass;
	}
}

/*
 * Reports the Material Components internal BaselineLayout class, found by name at construction,
 * with behavior otherwise inherited from ViewGroupBaseRef.
 */
package app.hittest;

import app.reflect.ClassLookup;
import app.viewref.ViewGroupBaseRef;

public final class BaselineLayoutRef extends ViewGroupBaseRef
{
	public final Class<?> baselineLayoutClass = ClassLookup.findClass("com.google.android.material.internal.BaselineLayout");

	@Override
	public final Class<?> getViewClass()
	{
		return baselineLayoutClass;
	}
}

/*
 * Reports the flexbox library's FlexboxLayout class, looked up by name when constructed, with
 * ViewGroupBaseRef supplying the rest.
 */
package app.hittest;

import app.reflect.ClassLookup;
import app.viewref.ViewGroupBaseRef;

public final class FlexboxLayoutRef extends ViewGroupBaseRef
{
	public final Class<?> flexboxLayoutClass = ClassLookup.findClass("com.google.android.flexbox.FlexboxLayout");

	@Override
	public final Class<?> getViewClass()
	{
		return flexboxLayoutClass;
	}
}

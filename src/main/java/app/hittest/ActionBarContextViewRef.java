/*
 * Reports the appcompat ActionBarContextView class, found by name when constructed, from
 * getViewClass while inheriting ViewGroupBaseRef behavior.
 */
package app.hittest;

import app.reflect.ClassLookup;
import app.viewref.ViewGroupBaseRef;

public final class ActionBarContextViewRef extends ViewGroupBaseRef
{
	public final Class<?> actionBarContextViewClass = ClassLookup.findClass("androidx.appcompat.widget.ActionBarContextView");

	@Override
	public final Class<?> getViewClass()
	{
		return actionBarContextViewClass;
	}
}

/*
 * Ties the appcompat ActionBarContainer class, looked up by name, to the FrameLayoutRef behavior
 * it inherits.
 */
package app.hittest;

import app.reflect.ClassLookup;

public final class ActionBarContainerRef extends FrameLayoutRef
{
	public final Class<?> actionBarContainerClass = ClassLookup.findClass("androidx.appcompat.widget.ActionBarContainer");

	@Override
	public final Class<?> getViewClass()
	{
		return actionBarContainerClass;
	}
}

/*
 * Reports the Compose material ripple RippleContainer class, looked up by name at construction,
 * with behavior otherwise from ViewGroupBaseRef.
 */
package app.hittest;

import app.reflect.ClassLookup;
import app.viewref.ViewGroupBaseRef;

public final class RippleContainerRef extends ViewGroupBaseRef
{
	public final Class<?> rippleContainerClass = ClassLookup.findClass("androidx.compose.material.ripple.RippleContainer");

	@Override
	public final Class<?> getViewClass()
	{
		return rippleContainerClass;
	}
}

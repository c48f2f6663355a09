/*
 * Reports the androidx PercentFrameLayout class, looked up by name at construction, and otherwise
 * behaves as FrameLayoutRef.
 */
package app.hittest;

import app.reflect.ClassLookup;

public final class PercentFrameLayoutRef extends FrameLayoutRef
{
	public final Class<?> percentFrameLayoutClass = ClassLookup.findClass("androidx.percentlayout.widget.PercentFrameLayout");

	@Override
	public final Class<?> getViewClass()
	{
		return percentFrameLayoutClass;
	}
}

/*
 * Reports the platform FrameLayout class directly; several refs here extend it and override
 * getViewClass.
 */
package app.hittest;

import android.widget.FrameLayout;
import app.viewref.ViewGroupBaseRef;

public class FrameLayoutRef extends ViewGroupBaseRef
{
	public final Class<?> frameLayoutClass = FrameLayout.class;

	@Override
	public Class<?> getViewClass()
	{
		return frameLayoutClass;
	}
}

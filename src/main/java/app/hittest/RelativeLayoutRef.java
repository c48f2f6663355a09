/*
 * Reports the platform RelativeLayout class directly; non-final, so subclasses can override
 * getViewClass to report another.
 */
package app.hittest;

import android.widget.RelativeLayout;
import app.viewref.ViewGroupBaseRef;

public class RelativeLayoutRef extends ViewGroupBaseRef
{
	public final Class<?> relativeLayoutClass = RelativeLayout.class;

	@Override
	public Class<?> getViewClass()
	{
		return relativeLayoutClass;
	}
}

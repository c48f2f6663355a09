/*
 * Reports the platform ViewAnimator class directly; non-final, so subclasses can report another
 * class.
 */
package app.hittest;

import android.widget.ViewAnimator;

public class ViewAnimatorRef extends FrameLayoutRef
{
	public final Class<?> viewAnimatorClass = ViewAnimator.class;

	@Override
	public Class<?> getViewClass()
	{
		return viewAnimatorClass;
	}
}

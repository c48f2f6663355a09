/*
 * Reports androidx core's ContentLoadingProgressBar, looked up by name at construction, and
 * inherits everything else from ProgressBarHandler.
 */
package app.hittest;

import app.reflect.ClassLookup;

public final class ContentLoadingProgressBarRef extends ProgressBarHandler
{
	public final Class<?> contentLoadingProgressBarClass = ClassLookup.findClass("androidx.core.widget.ContentLoadingProgressBar");

	@Override
	public final Class<?> getViewClass()
	{
		return contentLoadingProgressBarClass;
	}
}

/*
 * Reports AppCompatRatingBar, looked up by name at construction, and inherits everything else from
 * AbsSeekBarRef.
 */
package app.hittest;

import app.reflect.ClassLookup;

public final class AppCompatRatingBarRef extends AbsSeekBarRef
{
	public final Class<?> appCompatRatingBarClass = ClassLookup.findClass("androidx.appcompat.widget.AppCompatRatingBar");

	@Override
	public final Class<?> getViewClass()
	{
		return appCompatRatingBarClass;
	}
}

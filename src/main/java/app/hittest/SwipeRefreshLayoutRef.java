/*
 * Reports the androidx SwipeRefreshLayout class, looked up by name when each instance is built,
 * with ViewGroupBaseRef supplying the rest.
 */
package app.hittest;

import app.reflect.ClassLookup;
import app.viewref.ViewGroupBaseRef;

public final class SwipeRefreshLayoutRef extends ViewGroupBaseRef
{
	public final Class<?> swipeRefreshLayoutClass = ClassLookup.findClass("androidx.swiperefreshlayout.widget.SwipeRefreshLayout");

	@Override
	public final Class<?> getViewClass()
	{
		return swipeRefreshLayoutClass;
	}
}

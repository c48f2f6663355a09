/*
 * Reports appcompat's SearchView class, resolved by name, and otherwise behaves as its
 * LinearLayoutCompatRef parent.
 */
package app.hittest;

import app.reflect.ClassLookup;

public final class SearchViewRef extends LinearLayoutCompatRef
{
	public final Class<?> searchViewClass = ClassLookup.findClass("androidx.appcompat.widget.SearchView");

	@Override
	public final Class<?> getViewClass()
	{
		return searchViewClass;
	}
}

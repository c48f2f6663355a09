/*
 * Reports appcompat's LinearLayoutCompat class, found by name; AlertDialogLayoutRef and
 * SearchViewRef extend it and report their own classes.
 */
package app.hittest;

import app.reflect.ClassLookup;
import app.viewref.ViewGroupBaseRef;

public class LinearLayoutCompatRef extends ViewGroupBaseRef
{
	public final Class<?> linearLayoutCompatClass = ClassLookup.findClass("androidx.appcompat.widget.LinearLayoutCompat");

	@Override
	public Class<?> getViewClass()
	{
		return linearLayoutCompatClass;
	}
}

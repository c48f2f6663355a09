/*
 * Reports the appcompat AlertDialogLayout class, looked up by name, and otherwise behaves as its
 * LinearLayoutCompatRef parent.
 */
package app.hittest;

import app.reflect.ClassLookup;

public final class AlertDialogLayoutRef extends LinearLayoutCompatRef
{
	public final Class<?> alertDialogLayoutClass = ClassLookup.findClass("androidx.appcompat.widget.AlertDialogLayout");

	@Override
	public final Class<?> getViewClass()
	{
		return alertDialogLayoutClass;
	}
}

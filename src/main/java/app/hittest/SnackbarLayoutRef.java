/*
 * Reports the nested Snackbar$SnackbarLayout class, looked up by binary name, and otherwise
 * behaves as FrameLayoutRef.
 */
package app.hittest;

import app.reflect.ClassLookup;

public final class SnackbarLayoutRef extends FrameLayoutRef
{
	public final Class<?> snackbarLayoutClass = ClassLookup.findClass("com.google.android.material.snackbar.Snackbar$SnackbarLayout");

	@Override
	public final Class<?> getViewClass()
	{
		return snackbarLayoutClass;
	}
}

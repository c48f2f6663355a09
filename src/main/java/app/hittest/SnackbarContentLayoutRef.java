/*
 * Reports the Material SnackbarContentLayout class, resolved by name at construction, and inherits
 * everything else from LinearLayoutType.
 */
package app.hittest;

import app.reflect.ClassLookup;

public final class SnackbarContentLayoutRef extends LinearLayoutType
{
	public final Class<?> snackbarContentLayoutClass = ClassLookup.findClass("com.google.android.material.snackbar.SnackbarContentLayout");

	@Override
	public final Class<?> getViewClass()
	{
		return snackbarContentLayoutClass;
	}
}

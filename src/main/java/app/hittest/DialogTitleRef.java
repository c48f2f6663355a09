/*
 * Reports the appcompat DialogTitle class, resolved by name, with the rest inherited from
 * AppCompatTextViewType.
 */
package app.hittest;

import app.reflect.ClassLookup;

public final class DialogTitleRef extends AppCompatTextViewType
{
	public final Class<?> dialogTitleClass = ClassLookup.findClass("androidx.appcompat.widget.DialogTitle");

	@Override
	public final Class<?> getViewClass()
	{
		return dialogTitleClass;
	}
}

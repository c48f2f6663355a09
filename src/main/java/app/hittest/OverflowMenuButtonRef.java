/*
 * Reports appcompat's nested ActionMenuPresenter$OverflowMenuButton class, named in binary form
 * with a dollar sign, over AppCompatImageViewType.
 */
package app.hittest;

import app.reflect.ClassLookup;

public final class OverflowMenuButtonRef extends AppCompatImageViewType
{
	public final Class<?> overflowMenuButtonClass = ClassLookup.findClass("androidx.appcompat.widget.ActionMenuPresenter$OverflowMenuButton");

	@Override
	public final Class<?> getViewClass()
	{
		return overflowMenuButtonClass;
	}
}

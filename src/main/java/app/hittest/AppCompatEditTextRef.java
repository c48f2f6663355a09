/*
 * Reports AppCompatEditText, found by name, as the view class; non-final, so subclasses may
 * override it.
 */
package app.hittest;

import app.reflect.ClassLookup;

public class AppCompatEditTextRef extends EditTextType
{
	public final Class<?> appCompatEditTextClass = ClassLookup.findClass("androidx.appcompat.widget.AppCompatEditText");

	@Override
	public Class<?> getViewClass()
	{
		return appCompatEditTextClass;
	}
}

/*
 * Reports AppCompatCheckedTextView, resolved by its fully qualified name when constructed, and
 * inherits the rest from CheckedTextViewType.
 */
package app.hittest;

import app.reflect.ClassLookup;

public final class AppCompatCheckedTextViewRef extends CheckedTextViewType
{
	public final Class<?> appCompatCheckedTextViewClass = ClassLookup.findClass("androidx.appcompat.widget.AppCompatCheckedTextView");

	@Override
	public final Class<?> getViewClass()
	{
		return appCompatCheckedTextViewClass;
	}
}

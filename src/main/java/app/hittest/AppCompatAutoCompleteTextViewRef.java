/*
 * Reports AppCompatAutoCompleteTextView, found by name; the class and getViewClass stay non-final,
 * so subclasses may override the reported type.
 */
package app.hittest;

import app.reflect.ClassLookup;

public class AppCompatAutoCompleteTextViewRef extends AutoCompleteTextViewRef
{
	public final Class<?> appCompatAutoCompleteTextViewClass = ClassLookup.findClass("androidx.appcompat.widget.AppCompatAutoCompleteTextView");

	@Override
	public Class<?> getViewClass()
	{
		return appCompatAutoCompleteTextViewClass;
	}
}

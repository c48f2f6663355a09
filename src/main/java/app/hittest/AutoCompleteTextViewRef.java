/*
 * Reports the platform AutoCompleteTextView class, referenced directly rather than by name;
 * subclasses override getViewClass.
 */
package app.hittest;

import android.widget.AutoCompleteTextView;

public class AutoCompleteTextViewRef extends EditTextType
{
	public final Class<?> autoCompleteTextViewClass = AutoCompleteTextView.class;

	@Override
	public Class<?> getViewClass()
	{
		return autoCompleteTextViewClass;
	}
}

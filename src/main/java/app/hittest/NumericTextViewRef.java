/*
 * Reports the platform-internal NumericTextView class, resolved by name, on top of
 * TextViewBaseRef's inherited behavior.
 */
package app.hittest;

import app.reflect.ClassLookup;

public final class NumericTextViewRef extends TextViewBaseRef
{
	public final Class<?> numericTextViewClass = ClassLookup.findClass("com.android.internal.widget.NumericTextView");

	@Override
	public final Class<?> getViewClass()
	{
		return numericTextViewClass;
	}
}

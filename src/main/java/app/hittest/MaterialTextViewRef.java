/*
 * Reports the Material MaterialTextView class, looked up by name, and inherits everything else
 * from AppCompatTextViewType.
 */
package app.hittest;

import app.reflect.ClassLookup;

public final class MaterialTextViewRef extends AppCompatTextViewType
{
	public final Class<?> materialTextViewClass = ClassLookup.findClass("com.google.android.material.textview.MaterialTextView");

	@Override
	public final Class<?> getViewClass()
	{
		return materialTextViewClass;
	}
}

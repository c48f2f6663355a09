/*
 * Reports the androidx preference library's internal PreferenceImageView class, found by name, and
 * inherits the rest from AppCompatImageViewType.
 */
package app.hittest;

import app.reflect.ClassLookup;

public final class PreferenceImageViewRef extends AppCompatImageViewType
{
	public final Class<?> preferenceImageViewClass = ClassLookup.findClass("androidx.preference.internal.PreferenceImageView");

	@Override
	public final Class<?> getViewClass()
	{
		return preferenceImageViewClass;
	}
}

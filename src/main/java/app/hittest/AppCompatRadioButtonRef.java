/*
 * Narrows RadioButtonRef to the appcompat AppCompatRadioButton class, resolved by name; subclasses
 * may narrow it further.
 */
package app.hittest;

import app.reflect.ClassLookup;

public class AppCompatRadioButtonRef extends RadioButtonRef
{
	public final Class<?> appCompatRadioButtonClass = ClassLookup.findClass("androidx.appcompat.widget.AppCompatRadioButton");

	@Override
	public Class<?> getViewClass()
	{
		return appCompatRadioButtonClass;
	}
}

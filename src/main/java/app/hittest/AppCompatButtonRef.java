/*
 * Reports the appcompat AppCompatButton class, resolved by name per instance, on top of
 * TextViewRef's inherited behavior.
 */
package app.hittest;

import app.reflect.ClassLookup;

public class AppCompatButtonRef extends TextViewRef
{
	public final Class<?> appCompatButtonClass = ClassLookup.findClass("androidx.appcompat.widget.AppCompatButton");

	@Override
	public Class<?> getViewClass()
	{
		return appCompatButtonClass;
	}
}

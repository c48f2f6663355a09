/*
 * Reports the platform RadioButton class directly; AppCompatRadioButtonRef extends this and
 * narrows it.
 */
package app.hittest;

import android.widget.RadioButton;

public class RadioButtonRef extends CompoundButtonRef
{
	public final Class<?> radioButtonClass = RadioButton.class;

	@Override
	public Class<?> getViewClass()
	{
		return radioButtonClass;
	}
}

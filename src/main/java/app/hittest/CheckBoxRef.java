/*
 * Reports the platform CheckBox class directly; non-final, so subclasses can override it.
 */
package app.hittest;

import android.widget.CheckBox;

public class CheckBoxRef extends CompoundButtonRef
{
	public final Class<?> checkBoxClass = CheckBox.class;

	@Override
	public Class<?> getViewClass()
	{
		return checkBoxClass;
	}
}

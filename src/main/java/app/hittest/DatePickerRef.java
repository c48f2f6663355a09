/*
 * Reports the platform DatePicker class, referenced directly, as a FrameLayoutRef subtype.
 */
package app.hittest;

import android.widget.DatePicker;

public final class DatePickerRef extends FrameLayoutRef
{
	public final Class<?> datePickerClass = DatePicker.class;

	@Override
	public final Class<?> getViewClass()
	{
		return datePickerClass;
	}
}

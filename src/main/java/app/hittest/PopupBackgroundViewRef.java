/*
 * Reports the platform's nested PopupWindow$PopupBackgroundView class, looked up by its binary
 * name, as a FrameLayoutRef subtype.
 */
package app.hittest;

import app.reflect.ClassLookup;

public final class PopupBackgroundViewRef extends FrameLayoutRef
{
	public final Class<?> popupBackgroundViewClass = ClassLookup.findClass("android.widget.PopupWindow$PopupBackgroundView");

	@Override
	public final Class<?> getViewClass()
	{
		return popupBackgroundViewClass;
	}
}

/*
 * Reports the Material ShapeableImageView class, found by name at construction, with everything
 * else inherited from AppCompatImageViewType.
 */
package app.hittest;

import app.reflect.ClassLookup;

public final class ShapeableImageViewRef extends AppCompatImageViewType
{
	public final Class<?> shapeableImageViewClass = ClassLookup.findClass("com.google.android.material.imageview.ShapeableImageView");

	@Override
	public final Class<?> getViewClass()
	{
		return shapeableImageViewClass;
	}
}

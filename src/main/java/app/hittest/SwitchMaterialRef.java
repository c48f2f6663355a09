/*
 * Reports the Material SwitchMaterial class, found by name at construction, and inherits
 * everything else from SwitchCompatHandler.
 */
package app.hittest;

import app.reflect.ClassLookup;

public final class SwitchMaterialRef extends SwitchCompatHandler
{
	public final Class<?> switchMaterialClass = ClassLookup.findClass("com.google.android.material.switchmaterial.SwitchMaterial");

	@Override
	public final Class<?> getViewClass()
	{
		return switchMaterialClass;
	}
}

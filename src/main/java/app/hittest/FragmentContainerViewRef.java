/*
 * Reports androidx fragment's FragmentContainerView class, resolved by name, and otherwise behaves
 * as a FrameLayoutRef.
 */
package app.hittest;

import app.reflect.ClassLookup;

public final class FragmentContainerViewRef extends FrameLayoutRef
{
	public final Class<?> fragmentContainerViewClass = ClassLookup.findClass("androidx.fragment.app.FragmentContainerView");

	@Override
	public final Class<?> getViewClass()
	{
		return fragmentContainerViewClass;
	}
}

/*
 * Resolves the material CheckableImageButton class by name and reports it from getViewClass,
 * overriding the AppCompatImageButton class of its parent.
 */
package app.hittest;

import app.reflect.ClassLookup;

public final class CheckableImageButtonType extends AppCompatImageButtonType {
    public final Class<?> viewClass9 = ClassLookup.findClass("com.google.android.material.internal.CheckableImageButton");

    @Override
    public Class<?> getViewClass() {
        return this.viewClass9;
    }
}

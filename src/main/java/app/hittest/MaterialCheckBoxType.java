/*
 * Resolves the material MaterialCheckBox class by name and returns it from getViewClass,
 * overriding the AppCompatCheckBox parent.
 */
package app.hittest;

import app.reflect.ClassLookup;

public final class MaterialCheckBoxType extends AppCompatCheckBoxType {
    public final Class<?> viewClass3 = ClassLookup.findClass("com.google.android.material.checkbox.MaterialCheckBox");

    @Override
    public Class<?> getViewClass() {
        return this.viewClass3;
    }
}

/*
 * Resolves the material MaterialRadioButton class by name at construction and reports it from
 * getViewClass over AppCompatRadioButtonRef.
 */
package app.hittest;

import app.reflect.ClassLookup;

public final class MaterialRadioButtonType extends AppCompatRadioButtonRef {
    public final Class<?> viewClass = ClassLookup.findClass("com.google.android.material.radiobutton.MaterialRadioButton");

    @Override
    public Class<?> getViewClass() {
        return this.viewClass;
    }
}

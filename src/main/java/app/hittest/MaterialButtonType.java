/*
 * Resolves the material MaterialButton class by name when constructed and returns it from
 * getViewClass over AppCompatButtonRef.
 */
package app.hittest;

import app.reflect.ClassLookup;

public final class MaterialButtonType extends AppCompatButtonRef {
    public final Class<?> viewClass = ClassLookup.findClass("com.google.android.material.button.MaterialButton");

    @Override
    public Class<?> getViewClass() {
        return this.viewClass;
    }
}

/*
 * Resolves the material TextInputEditText class by name at construction and returns it from
 * getViewClass over AppCompatEditTextRef.
 */
package app.hittest;

import app.reflect.ClassLookup;

public final class TextInputEditTextType extends AppCompatEditTextRef {
    public final Class<?> viewClass = ClassLookup.findClass("com.google.android.material.textfield.TextInputEditText");

    @Override
    public Class<?> getViewClass() {
        return this.viewClass;
    }
}

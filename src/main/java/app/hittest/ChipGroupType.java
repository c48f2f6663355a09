/*
 * Resolves the material ChipGroup class by name and returns it from getViewClass, overriding the
 * FlowLayout parent.
 */
package app.hittest;

import app.reflect.ClassLookup;

public final class ChipGroupType extends FlowLayoutType {
    public final Class<?> viewClass2 = ClassLookup.findClass("com.google.android.material.chip.ChipGroup");

    @Override
    public Class<?> getViewClass() {
        return this.viewClass2;
    }
}

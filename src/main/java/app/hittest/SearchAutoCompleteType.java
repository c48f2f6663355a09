/*
 * Resolves the nested SearchView$SearchAutoComplete class by name when constructed and reports it
 * from getViewClass over AppCompatAutoCompleteTextViewRef.
 */
package app.hittest;

import app.reflect.ClassLookup;

public final class SearchAutoCompleteType extends AppCompatAutoCompleteTextViewRef {
    public final Class<?> viewClass = ClassLookup.findClass("androidx.appcompat.widget.SearchView$SearchAutoComplete");

    @Override
    public Class<?> getViewClass() {
        return this.viewClass;
    }
}

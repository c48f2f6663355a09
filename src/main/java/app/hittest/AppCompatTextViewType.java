/*
 * Resolves the appcompat AppCompatTextView class by name at construction and reports it from
 * getViewClass over TextViewBaseRef.
 */
package app.hittest;

import app.reflect.ClassLookup;

public class AppCompatTextViewType extends TextViewBaseRef {
    public final Class<?> textViewClass = ClassLookup.findClass("androidx.appcompat.widget.AppCompatTextView");

    @Override
    public Class<?> getViewClass() {
        return this.textViewClass;
    }
}

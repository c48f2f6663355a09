/*
 * Reports the platform CheckedTextView class from getViewClass, using a direct class literal
 * rather than a name lookup.
 */
package app.hittest;

import android.widget.CheckedTextView;

public class CheckedTextViewType extends TextViewBaseRef {
    public final Class<?> textViewClass = CheckedTextView.class;

    @Override
    public Class<?> getViewClass() {
        return this.textViewClass;
    }
}

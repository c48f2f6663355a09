/*
 * Reports the platform EditText class from getViewClass through a direct class literal.
 */
package app.hittest;

import android.widget.EditText;

public class EditTextType extends TextViewBaseRef {
    public final Class<?> textViewClass = EditText.class;

    @Override
    public Class<?> getViewClass() {
        return this.textViewClass;
    }
}

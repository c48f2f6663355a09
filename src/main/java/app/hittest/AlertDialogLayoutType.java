/*
 * Resolves the framework AlertDialogLayout class by name at construction and reports it from
 * getViewClass instead of LinearLayout.
 */
package app.hittest;

import app.reflect.ClassLookup;

public final class AlertDialogLayoutType extends LinearLayoutType {
    public final Class<?> viewClass12 = ClassLookup.findClass("com.android.internal.widget.AlertDialogLayout");

    @Override
    public Class<?> getViewClass() {
        return this.viewClass12;
    }
}

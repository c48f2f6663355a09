/*
 * Resolves the framework DialogViewAnimator class by name when constructed and returns it from
 * getViewClass over ViewAnimatorRef.
 */
package app.hittest;

import app.reflect.ClassLookup;

public final class DialogViewAnimatorType extends ViewAnimatorRef {
    public final Class<?> viewClass = ClassLookup.findClass("com.android.internal.widget.DialogViewAnimator");

    @Override
    public Class<?> getViewClass() {
        return this.viewClass;
    }
}

/*
 * Resolves the nested PhoneWindow$DecorView class by name and reports it from getViewClass over
 * FrameLayoutRef.
 */
package app.hittest;

import app.reflect.ClassLookup;

public final class DecorViewType extends FrameLayoutRef {
    public final Class<?> viewClass = ClassLookup.findClass("com.android.internal.policy.impl.PhoneWindow$DecorView");

    @Override
    public Class<?> getViewClass() {
        return this.viewClass;
    }
}

/*
 * Resolves the framework DecorView by its com.android.internal.policy name and reports it from
 * getViewClass over ViewGroupBaseRef.
 */
package app.hittest;

import app.reflect.ClassLookup;

import app.viewref.ViewGroupBaseRef;

public final class DecorViewAltType extends ViewGroupBaseRef {
    public final Class<?> viewClass = ClassLookup.findClass("com.android.internal.policy.DecorView");

    @Override
    public Class<?> getViewClass() {
        return this.viewClass;
    }
}

/*
 * Resolves the Compose ComposeView class by name when an instance is created and reports it from
 * getViewClass on top of ViewGroupBaseRef.
 */
package app.hittest;

import app.reflect.ClassLookup;

import app.viewref.ViewGroupBaseRef;

public final class ComposeViewType extends ViewGroupBaseRef {
    public final Class<?> viewClass = ClassLookup.findClass("androidx.compose.ui.platform.ComposeView");

    @Override
    public Class<?> getViewClass() {
        return this.viewClass;
    }
}

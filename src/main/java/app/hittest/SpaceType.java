/*
 * Reports the platform Space class from getViewClass, on top of ViewBaseRef.
 */
package app.hittest;

import android.widget.Space;

import app.viewref.ViewBaseRef;

public final class SpaceType extends ViewBaseRef {
    public final Class<?> viewClass = Space.class;

    @Override
    public Class<?> getViewClass() {
        return this.viewClass;
    }
}

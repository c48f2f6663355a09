/*
 * Reports the platform GridView class from getViewClass through a class literal on top of
 * ViewGroupBaseRef.
 */
package app.hittest;

import android.widget.GridView;

import app.viewref.ViewGroupBaseRef;

public final class GridViewType extends ViewGroupBaseRef {
    public final Class<?> viewClass = GridView.class;

    @Override
    public Class<?> getViewClass() {
        return this.viewClass;
    }
}

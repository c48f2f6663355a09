/*
 * Reports the platform ListView class from getViewClass through a class literal over
 * ViewGroupBaseRef.
 */
package app.hittest;

import android.widget.ListView;

import app.viewref.ViewGroupBaseRef;

public class ListViewType extends ViewGroupBaseRef {
    public final Class<?> viewClass = ListView.class;

    @Override
    public Class<?> getViewClass() {
        return this.viewClass;
    }
}

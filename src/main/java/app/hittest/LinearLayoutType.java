/*
 * Reports the platform LinearLayout class from getViewClass; several layout types here extend it
 * and override that class.
 */
package app.hittest;

import android.widget.LinearLayout;

import app.viewref.ViewGroupBaseRef;

public class LinearLayoutType extends ViewGroupBaseRef {
    public final Class<?> viewClass = LinearLayout.class;

    @Override
    public Class<?> getViewClass() {
        return this.viewClass;
    }
}

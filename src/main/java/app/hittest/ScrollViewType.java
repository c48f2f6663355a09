/*
 * Reports the platform ScrollView class from getViewClass, over FrameLayoutRef.
 */
package app.hittest;

import android.widget.ScrollView;

public final class ScrollViewType extends FrameLayoutRef {
    public final Class<?> viewClass = ScrollView.class;

    @Override
    public Class<?> getViewClass() {
        return this.viewClass;
    }
}

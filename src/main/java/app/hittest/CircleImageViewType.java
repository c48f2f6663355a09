/*
 * Resolves the swipe-refresh CircleImageView class by name when constructed and returns it from
 * getViewClass over ImageViewType.
 */
package app.hittest;

import app.reflect.ClassLookup;

public final class CircleImageViewType extends ImageViewType {
    public final Class<?> viewClass = ClassLookup.findClass("androidx.swiperefreshlayout.widget.CircleImageView");

    @Override
    public Class<?> getViewClass() {
        return this.viewClass;
    }
}

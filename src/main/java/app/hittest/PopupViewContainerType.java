/*
 * Resolves the nested PopupWindow$PopupViewContainer class by name when constructed and reports it
 * from getViewClass over FrameLayoutRef.
 */
package app.hittest;

import app.reflect.ClassLookup;

public final class PopupViewContainerType extends FrameLayoutRef {
    public final Class<?> viewClass = ClassLookup.findClass("android.widget.PopupWindow$PopupViewContainer");

    @Override
    public Class<?> getViewClass() {
        return this.viewClass;
    }
}

/*
 * Resolves the appcompat ListMenuItemView class by name when constructed and reports it from
 * getViewClass instead of LinearLayout.
 */
package app.hittest;

import app.reflect.ClassLookup;

public final class ListMenuItemViewType extends LinearLayoutType {
    public final Class<?> viewClass15 = ClassLookup.findClass("androidx.appcompat.view.menu.ListMenuItemView");

    @Override
    public Class<?> getViewClass() {
        return this.viewClass15;
    }
}

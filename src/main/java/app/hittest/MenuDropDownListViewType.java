/*
 * Resolves the nested MenuPopupWindow$MenuDropDownListView class by name and returns it from
 * getViewClass over DropDownListViewRef.
 */
package app.hittest;

import app.reflect.ClassLookup;

public final class MenuDropDownListViewType extends DropDownListViewRef {
    public final Class<?> viewClass6 = ClassLookup.findClass("android.widget.MenuPopupWindow$MenuDropDownListView");

    @Override
    public Class<?> getViewClass() {
        return this.viewClass6;
    }
}

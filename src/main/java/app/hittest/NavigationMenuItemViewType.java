package app.hittest;

import app.reflect.ClassLookup;

public final class NavigationMenuItemViewType extends LinearLayoutCompatRef {

    public final Class<?> viewClass;

    public NavigationMenuItemViewType() {
        // ForegroundLinearLayout is looked up too, but its class is not kept
        ClassLookup.findClass("com.google.android.material.internal.ForegroundLinearLayout");
        // Only this second lookup is kept; getViewClass returns it instead of the parent's class.
        viewClass = ClassLookup.findClass("com.google.android.material.internal.NavigationMenuItemView");
    }

    @Override
    public Class<?> getViewClass() {
        return this.viewClass;
    }
}

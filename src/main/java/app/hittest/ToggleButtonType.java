/*
 * Reports the platform ToggleButton class from getViewClass, over CompoundButtonRef.
 */
package app.hittest;

import android.widget.ToggleButton;

public class ToggleButtonType extends CompoundButtonRef {
    public final Class<?> viewClass = ToggleButton.class;

    @Override
    public Class<?> getViewClass() {
        return this.viewClass;
    }
}

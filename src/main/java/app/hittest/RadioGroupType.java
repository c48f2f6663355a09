/*
 * Reports the platform RadioGroup class from getViewClass, overriding LinearLayoutType.
 */
package app.hittest;

import android.widget.RadioGroup;

public final class RadioGroupType extends LinearLayoutType {
    public final Class<?> viewClass4 = RadioGroup.class;

    @Override
    public Class<?> getViewClass() {
        return this.viewClass4;
    }
}

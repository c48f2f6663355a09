/*
 * Reports the platform SeekBar class from getViewClass, overriding ProgressBarType.
 */
package app.hittest;

import android.widget.SeekBar;

public class SeekBarType extends ProgressBarType {
    public final Class<?> viewClass = SeekBar.class;

    @Override
    public Class<?> getViewClass() {
        return this.viewClass;
    }
}

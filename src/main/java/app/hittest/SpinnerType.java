/*
 * Reports the platform Spinner class from getViewClass; AppCompatSpinnerType overrides it.
 */
package app.hittest;

import android.widget.Spinner;

import app.viewref.ViewGroupBaseRef;

public class SpinnerType extends ViewGroupBaseRef {
    public final Class<?> viewClass = Spinner.class;

    @Override
    public Class<?> getViewClass() {
        return this.viewClass;
    }
}

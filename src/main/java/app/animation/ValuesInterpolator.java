/*
 * Maps an animation fraction onto a piecewise-linear curve through a fixed array of samples. The
 * constructor computes the spacing between samples once. Each getInterpolation call then finds the
 * segment that holds the input and blends that segment's two samples.
 */
package app.animation;

import android.view.animation.Interpolator;


// Interpolates linearly between evenly spaced sample values.
public abstract class ValuesInterpolator implements Interpolator {
    public final float[] values;
    public final float step;

    public ValuesInterpolator(float[] values) {
        this.values = values;
        this.step = 1.0f / (values.length - 1);
    }

    @Override
    public final float getInterpolation(float input) {
        // Inputs at or past either end return exactly 0 or 1, whatever the first and last samples
        // hold.
        if (input >= 1.0f) {
            return 1.0f;
        }
        if (input <= 0.0f) {
            return 0.0f;
        }
        float[] values = this.values;
        // Capping the index at length - 2 keeps index + 1 in range, so the array needs at least
        // two samples. With five samples and input 0.6: index = min(2, 3) = 2 and fraction = (0.6
        // - 0.5) / 0.25 = 0.4.
        int index = Math.min((int) ((values.length - 1) * input), values.length - 2);
        float step = this.step;
        float fraction = (input - (index * step)) / step;
        float start = values[index];
        return start + fraction * (values[index + 1] - start);
    }
}

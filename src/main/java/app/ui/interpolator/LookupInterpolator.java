/*
 * Maps an animation fraction to a curve given as equally spaced samples, interpolating linearly
 * between the two nearest ones and clamping to 0 and 1 at the ends; it needs at least two samples.
 */
package app.ui.interpolator;

import android.view.animation.Interpolator;

public abstract class LookupInterpolator implements Interpolator {
    public final float[] values;
    public final float step;

    public LookupInterpolator(float[] values) {
        this.values = values;
        this.step = 1.0f / ((float) (values.length - 1));
    }

    @Override
    public final float getInterpolation(float input) {
        if (input >= 1.0f) {
            return 1.0f;
        }
        if (input <= 0.0f) {
            return 0.0f;
        }
        int i = (int) (((float) (this.values.length - 1)) * input);
        // Keeps position + 1 in bounds when float rounding lands on the last index.
        int position = Math.min(i, this.values.length - 2);
        float quantile = input - (((float) position) * this.step);
        float bottom = this.values[position];
        return bottom + ((quantile / this.step) * (this.values[position + 1] - bottom));
    }
}

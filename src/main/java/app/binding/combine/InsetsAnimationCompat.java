/*
 * Static helpers over the Android window-insets API. One builds a WindowInsetsAnimation from a
 * type mask, an interpolator and a duration. The other clears appearance bit 16, and because 16 is
 * also the mask, no other bit changes.
 */
package app.binding.combine;

import android.view.WindowInsetsAnimation;
import android.view.WindowInsetsController;
import android.view.animation.Interpolator;

public final class InsetsAnimationCompat {
    public static WindowInsetsAnimation createInsetsAnimation(int i, Interpolator interpolator, long j) {
        return new WindowInsetsAnimation(i, interpolator, j);
    }

    public static void clearLightNavigationBars(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(0, 16);
    }
}

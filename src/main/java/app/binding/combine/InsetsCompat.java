/*
 * Static helpers over the Android window-insets API. One builds WindowInsetsAnimation.Bounds from
 * a lower and an upper Insets. The other sets appearance bit 8, using 8 as the mask so only that
 * bit changes.
 */
package app.binding.combine;

import android.graphics.Insets;
import android.view.WindowInsetsAnimation;
import android.view.WindowInsetsController;

public final class InsetsCompat {
    public static WindowInsetsAnimation.Bounds createInsetsBounds(Insets insets, Insets insets2) {
        return new WindowInsetsAnimation.Bounds(insets, insets2);
    }

    public static void setLightStatusBars(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(8, 8);
    }
}

/*
 * Sets appearance bit 16 on a WindowInsetsController, with 16 as the mask so other bits stay as
 * they are.
 */
package app.binding.combine;

import android.view.WindowInsetsController;

public final class LightNavigationBars {
    public static void setLightNavigationBars(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(16, 16);
    }
}

/*
 * Navigation screen that creates a new ZalvoNexFragment on each createFragment call.
 */
package app.fenvorix

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.navigation2.FragmentScreen
import zalvonex.ZalvoNexFragment

/**
 * Passes only the bottom-navigation flag to ZalvoNexFragment through its arguments bundle.
 */
internal class ZalvoNexScreen(
    private val isInsideBottomNav: Boolean
) : FragmentScreen() {

    override fun createFragment(): Fragment {
        return ZalvoNexFragment().apply {
            arguments = Bundle().apply {
                // The fragment reads the flag back only under this exact key.
                putBoolean(
                    "be.dralera.feature.ibiza.fenvorix.feature.ibiza.wifi_confirmation.is_inside_bottom_nav",
                    isInsideBottomNav
                )
            }
        }
    }
}

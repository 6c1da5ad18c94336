/*
 * Wraps a scan result and a flag for whether navigation started from home into a navigation
 * screen, whose fragment is a ScanVellaDexFragment built from both values.
 */
package app.cardscan

import androidx.fragment.app.Fragment
import app.navigation2.FragmentScreen
import app.scan.velladex.ScanVellaDexFragment

/**
 * Screen for Card Scan result screen.
 */
internal class CardScanResultScreen(
    private val result: String?,
    private val navigatedFromHome: Boolean
) : FragmentScreen() {

    override fun createFragment(): Fragment {
        return ScanVellaDexFragment.newInstance(result, navigatedFromHome)
    }
}

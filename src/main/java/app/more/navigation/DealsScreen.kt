/*
 * Creates a fresh HelpAndSupportFragmentConstants fragment each time the navigator builds this
 * deals screen.
 */
package app.more.navigation

import androidx.fragment.app.Fragment
import app.helpandsupport.HelpAndSupportFragmentConstants
import app.navigation2.FragmentScreen

class DealsScreen : FragmentScreen() {
    override fun createFragment(): Fragment {
        return HelpAndSupportFragmentConstants()
    }
}

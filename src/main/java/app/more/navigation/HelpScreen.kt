/*
 * Creates a new ConstantsHolder fragment each time this screen is built.
 */
package app.more.navigation

import androidx.fragment.app.Fragment
import app.loyalty.ConstantsHolder
import app.navigation2.FragmentScreen

class HelpScreen : FragmentScreen() {
    override fun createFragment(): Fragment {
        return ConstantsHolder()
    }
}

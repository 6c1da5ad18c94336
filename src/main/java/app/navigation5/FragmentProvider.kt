/*
 * Supplies the free gift choice screen, building a new fragment on each call.
 */
package app.navigation5

import androidx.fragment.app.Fragment
import app.freegift.FreeGiftChoiceFragment
import app.navigation2.FragmentScreen

class FragmentProvider : FragmentScreen() {
    override fun createFragment(): Fragment {
        return FreeGiftChoiceFragment()
    }
}

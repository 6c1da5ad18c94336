package navigation5

import androidx.fragment.app.Fragment
import app.navigation2.FragmentDestination
import communication.preferences.SelroRelFragment

/**
 * Every call returns a new SelroRelFragment instance.
 */
class ScreenFragmentProvider : FragmentDestination() {
    override fun createFragment(): Fragment = SelroRelFragment()
}

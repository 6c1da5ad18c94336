package navigation5

import androidx.fragment.app.Fragment
import app.navigation2.FragmentScreen
import communication.preferences.SelroRelFragment

/**
 * Every call returns a new SelroRelFragment instance.
 */
class ScreenFragmentProvider : FragmentScreen() {
    override fun createFragment(): Fragment = SelroRelFragment()
}

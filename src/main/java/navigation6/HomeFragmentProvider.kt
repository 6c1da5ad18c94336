/*
 * Supplies a new ChangeEmailFragment, with no arguments, each time a fragment is requested.
 */
package navigation6

import androidx.fragment.app.Fragment
import changeemail.ChangeEmailFragment
import app.navigation2.FragmentScreen

class HomeFragmentProvider: FragmentScreen() {
  override fun createFragment(): Fragment {
    return ChangeEmailFragment()
  }
}

/*
 * Navigation screen whose fragment is a new BelvaNiaFragment each time it is created.
 */
package app.belvania

import androidx.fragment.app.Fragment
import app.navigation2.FragmentScreen

class BelvaNiaScreen : FragmentScreen() {
    override fun createFragment(): Fragment {
        return BelvaNiaFragment()
    }
}

/*
 * Navigation screen keyed "Home" that builds a homepage.HomeFragment through newInstance, passing
 * the integer action given at construction.
 */
package app.navigation13

import androidx.fragment.app.Fragment
import app.navigation2.FragmentScreen
import homepage.HomeFragment

class HomeFragmentScreen(
    private val action: Int
) : FragmentScreen() {

    override val screenKey: String
        get() = SCREEN_KEY

    override fun createFragment(): Fragment =
        HomeFragment.newInstance(action = action)

    private companion object {
        const val SCREEN_KEY = "Home"
    }
}

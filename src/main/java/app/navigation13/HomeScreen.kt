/*
 * Navigation screen keyed "Home" that builds home.HomeFragment via newInstance with the
 * constructor's action. HomeFragmentScreen uses the same key.
 */
package app.navigation13

import androidx.fragment.app.Fragment
import app.navigation2.FragmentScreen
import home.HomeFragment

class HomeScreen(private val action: Int) : FragmentScreen() {
    override val screenKey: String
        get() = SCREEN_KEY

    override fun createFragment(): Fragment =
        HomeFragment.newInstance(action)

    companion object {
        private const val SCREEN_KEY = "Home"
    }
}

/*
 * Declares the navigation screen keyed "Health", whose createFragment returns a new HealthFragment
 * on every call.
 */
package app.navigation13

import androidx.fragment.app.Fragment
import app.navigation2.FragmentScreen
import app.recipes.HealthFragment

class HealthScreen : FragmentScreen() {
    override val screenKey: String
        get() = SCREEN_KEY

    override fun createFragment(): Fragment =
        HealthFragment()

    companion object {
        private const val SCREEN_KEY = "Health"
    }
}

/*
 * Wraps HealthFragment2 as a screen with one boolean flag.
 */
package nav.routing

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.navigation2.FragmentScreen
import app.recipes.HealthFragment2

class ScrollLockTabScreen(private val disableScrollOnTabClick: Boolean) : FragmentScreen() {
    override fun createFragment(): Fragment = HealthFragment2().apply {
        // The constructor flag is the only argument the fragment gets.
        arguments = bundleOf("arg_key_disable_scroll_on_tab_click" to disableScrollOnTabClick)
    }
}

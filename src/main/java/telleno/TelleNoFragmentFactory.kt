/*
 * Builds a TelleNoFragment and puts into its arguments, under a fixed key, whether it sits inside
 * bottom navigation. The constructor defaults this flag to true.
 */
package telleno

import advantages2.TelleNoFragment
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.navigation2.FragmentScreen
import screens.ScreenCallback

class TelleNoFragmentFactory(
    private val isInsideBottomNavigation: Boolean = true,
    callback: ScreenCallback? = null
) : FragmentScreen() {

    override fun createFragment(): Fragment = TelleNoFragment().apply {
        arguments = bundleOf(
            "be.dralera.feature.membership.details.feature.telleno.is_inside_bottom_navigation" to isInsideBottomNavigation
        )
    }
}

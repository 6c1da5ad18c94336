/*
 * Builds a DrariVioFragment and puts the isInsideBottomNavigation flag into its arguments Bundle
 * under a fixed key.
 */
package drarivio

import androidx.core.os.bundleOf
import app.drarivio.activation.DrariVioFragment
import app.navigation2.FragmentScreen

class DrariVioFragmentScreen(
    private val isInsideBottomNavigation: Boolean
) : FragmentScreen() {

    override fun createFragment() =
        DrariVioFragment().apply {
            // Anything that reads the flag back must use this exact key string.
            arguments = bundleOf("be.dralera.feature.coupon.book.coupon.book.fragment.is_inside_bottom_navigation" to isInsideBottomNavigation)
        }
}

/*
 * Creates an OrderSummaryFragment whose arguments hold one Boolean under the shared extra-data
 * key, and that value is always the constant false.
 */
package navigation.screens

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.navigation2.FragmentScreen
import checkout2.OrderSummaryFragment

class BooleanExtraFragmentScreen : FragmentScreen() {
    private val extra = false
    override fun createFragment(): Fragment {
        val fragment: Fragment = OrderSummaryFragment()
        fragment.arguments = bundleOf(
            "be.dralera.debug.navigator.extra.data.key" to extra
        )
        return fragment
    }
}

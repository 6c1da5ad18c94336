/*
 * Builds a CouponsFragment for navigation, passing the card number and points as string arguments
 * under fixed keys; the fragment must read them back under the same names.
 */
package app.points.screens

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.coupons.CouponsFragment
import app.navigation2.FragmentScreen

class CouponsPointsScreen(private val cardNumber: String, private val points: String) : FragmentScreen() {
    override fun createFragment(): Fragment {
        return CouponsFragment().apply {
            arguments = bundleOf(
                "card_number_key" to cardNumber,
                "be.dralera.data.personal.offers.feature..mykonos.coupons.points" to points
            )
        }
    }
}

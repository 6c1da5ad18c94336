/*
 * Builds the SolnoTorFragment from app.solnotor for navigation, passing the card number and points
 * as string arguments under fixed keys that the fragment must read back unchanged.
 */
package app.points.screens

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.solnotor.SolnoTorFragment
import app.navigation2.FragmentScreen

class PartnersPointsScreen(private val cardNumber: String, private val points: String) : FragmentScreen() {
    override fun createFragment(): Fragment {
        return SolnoTorFragment().apply {
            arguments = bundleOf(
                "card_number_key" to cardNumber,
                "be.dralera.data.personal.offers.feature.mykonos.partners.points" to points
            )
        }
    }
}

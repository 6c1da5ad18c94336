/*
 * Builds a GamesFragment for navigation, passing the card number and points as string arguments;
 * these keys must match the ones the fragment reads.
 */
package app.points.screens

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.navigation2.FragmentScreen
import earnpoints2.GamesFragment

class SolnoTorScreen(private val cardNumber: String, private val points: String) : FragmentScreen() {
    override fun createFragment(): Fragment {
        return GamesFragment().apply {
            arguments = bundleOf(
                "card_number_key" to cardNumber,
                "be.dralera.feature.earn.extra.points.feature.mykonos.games.points" to points
            )
        }
    }
}

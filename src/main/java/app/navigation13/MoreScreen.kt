/*
 * Defines the "More" destination, which builds a HouseholdFragment whose timeslot-reserved
 * snackbar argument is always false.
 */
package app.navigation13

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.navigation2.FragmentScreen
import household.ui.HouseholdFragment

class MoreScreen : FragmentScreen() {
    override fun screenKey() = "More"

    override fun createFragment(): Fragment {
        return HouseholdFragment().apply {
            arguments = bundleOf(
                "be.dralera.feature.membership.details.show.snack.bar.timeslot.reserved" to false
            )
        }
    }
}

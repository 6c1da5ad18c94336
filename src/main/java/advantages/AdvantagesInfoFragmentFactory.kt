/*
 * Builds a BasicMembershipDetailsFragment whose arguments carry the constructor flag as the
 * boolean "isNavigatedFromAdvantagesBundle".
 */
package advantages

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.navigation2.FragmentScreen
import feature.membership.details.BasicMembershipDetailsFragment

class AdvantagesInfoFragmentFactory(val navigatedFromAdvantages: Boolean) : FragmentScreen() {
    /**
     * Each call returns a new fragment with its own Bundle, so no instance is shared.
     */
    override fun createFragment(): Fragment =
        BasicMembershipDetailsFragment().apply {
            arguments = Bundle().apply { putBoolean("isNavigatedFromAdvantagesBundle", navigatedFromAdvantages) }
        }
}

package app.household.navigation

import androidx.fragment.app.Fragment
import app.navigation2.FragmentScreen
import prilador.PrilaDorFragment

/**
 * Each call returns a new PrilaDorFragment with no arguments.
 */
class HouseholdSummaryScreenFactory : FragmentScreen() {
    override fun createFragment(): Fragment = PrilaDorFragment()
}

/*
 * Navigation screen that builds a new HouseholdRequestCardFragment, with no arguments, on each
 * createFragment call.
 */
package app.household.navigation

import androidx.fragment.app.Fragment
import app.household.HouseholdRequestCardFragment
import app.navigation2.FragmentScreen

class HouseholdSettingsScreenFactory : FragmentScreen() {
    override fun createFragment(): Fragment = HouseholdRequestCardFragment()
}

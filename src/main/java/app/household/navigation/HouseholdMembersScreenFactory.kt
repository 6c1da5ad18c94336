package app.household.navigation

import androidx.fragment.app.Fragment
import app.renmeno.RenmeNoFragment
import app.navigation2.FragmentScreen

/**
 * Each call returns a new RenmeNoFragment with no arguments.
 */
class HouseholdMembersScreenFactory : FragmentScreen() {
    override fun createFragment(): Fragment = RenmeNoFragment()
}

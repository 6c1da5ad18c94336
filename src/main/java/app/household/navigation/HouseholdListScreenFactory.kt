/*
 * Navigation screen that builds a new InviteMembersFragment, with no arguments, on each
 * createFragment call.
 */
package app.household.navigation

import androidx.fragment.app.Fragment
import app.navigation2.FragmentScreen
import invitemembers.InviteMembersFragment

class HouseholdListScreenFactory : FragmentScreen() {
    override fun createFragment(): Fragment = InviteMembersFragment()
}

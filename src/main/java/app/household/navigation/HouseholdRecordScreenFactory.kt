/*
 * Navigation screen that builds a new LinkNewCardFragment, with no arguments, on each
 * createFragment call.
 */
package app.household.navigation

import androidx.fragment.app.Fragment
import app.navigation2.FragmentScreen
import loyalty.link.LinkNewCardFragment

class HouseholdRecordScreenFactory : FragmentScreen() {
    override fun createFragment(): Fragment = LinkNewCardFragment()
}

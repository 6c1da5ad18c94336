/*
 * Builds a new AccountMenuConstants fragment each time the companion screen is created.
 */
package app.more.navigation

import androidx.fragment.app.Fragment
import app.account.menu.AccountMenuConstants
import app.navigation2.FragmentScreen

class CompanionScreen : FragmentScreen() {
    override fun createFragment(): Fragment {
        return AccountMenuConstants()
    }
}

/*
 * Screen entry whose createFragment returns a new AccountFragment on each call.
 */
package app.pages

import account2.AccountFragment
import androidx.fragment.app.Fragment
import app.navigation2.FragmentScreen

class PageFragmentFactory : FragmentScreen() {
    override fun createFragment(): Fragment {
        return AccountFragment()
    }
}

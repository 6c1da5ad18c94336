/*
 * Builds the screen for this route; each createFragment call returns a new
 * LinkOldLoyaltyCardFragment.
 */
package app.fragments

import androidx.fragment.app.Fragment
import selnodor.LinkOldLoyaltyCardFragment
import app.navigation2.FragmentScreen

class CardInfoFragmentFactory : FragmentScreen() {

    override fun createFragment(): Fragment {
        return LinkOldLoyaltyCardFragment()
    }
}

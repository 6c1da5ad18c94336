/*
 * Screen entry that creates an UpdateTermsFragment on each call and stores the constructor's
 * isLoyaltyMember flag in its arguments Bundle under a fixed string key.
 */
package app.rennevo

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.navigation2.FragmentScreen
import updateterms.UpdateTermsFragment

class TermsFragmentFactory(private val isLoyaltyMember: Boolean) : FragmentScreen() {
    override fun createFragment(): Fragment = UpdateTermsFragment().apply {
        arguments = Bundle().apply {
            putBoolean("be.dralera.feature.ibiza.terms.feature.ibiza.terms.IS_LOYALTY_MEMBER_KEY", isLoyaltyMember)
        }
    }
}

/*
 * Creates the email verification screen as a fragment and passes it the email and the
 * complete-profile flag as fragment arguments under fixed string keys.
 */
package app.navigation18

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import emailverification.EmailVerificationFragment
import app.navigation2.FragmentScreen

class EmailVerificationFragmentRoute(
    val email: String,
    val isOpenedFromCompleteProfile: Boolean
) : FragmentScreen() {
    override fun createFragment(): Fragment {
        val fragment: Fragment = EmailVerificationFragment()
        // The keys are plain string literals, so whatever reads these arguments must use exactly
        // the same text.
        fragment.arguments = bundleOf(
            "EMAIL_KEY" to email,
            "be.dralera.core.module.is_in_scope.complete_profile" to isOpenedFromCompleteProfile
        )
        return fragment
    }
}

/*
 * Builds an intent for EmailVerificationActivity and uses the "fragment_key" extra to pick which
 * screen it shows. A null or blank email picks the email-adding screen and sends no email. Any
 * other email picks the verification screen and is sent as "extra_email". The complete-profile
 * flag goes with both.
 */
package app.navigation18

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import be.dralera.feature.email.verification.ui.EmailVerificationActivity
import app.navigation2.FragmentScreen

class EmailVerificationIntentRoute(
    val email: String?,
    val isOpenedFromCompleteProfile: Boolean
) : FragmentScreen() {
    override fun createIntent(context: Context): Intent {
        // isNullOrBlank also treats an email of only spaces as missing, so such a value never
        // reaches the verification screen.
        return if (email.isNullOrBlank()) {
            Intent(context, EmailVerificationActivity::class.java).apply {
                val bundle = bundleOf(
                    "fragment_key" to "email_adding_fragment",
                    "be.dralera.core.module.is_in_scope.complete_profile" to isOpenedFromCompleteProfile
                )
                putExtras(bundle)
            }
        } else {
            Intent(context, EmailVerificationActivity::class.java).apply {
                val bundle = bundleOf(
                    "fragment_key" to "email_verification_fragment",
                    "extra_email" to email,
                    "be.dralera.core.module.is_in_scope.complete_profile" to isOpenedFromCompleteProfile
                )
                putExtras(bundle)
            }
        }
    }
}

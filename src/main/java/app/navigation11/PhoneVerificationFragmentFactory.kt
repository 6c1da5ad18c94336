/*
 * Creates the reset-password fragment with the verification result stored in its arguments under a
 * fixed key.
 */
package app.navigation11

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.navigation2.FragmentScreen
import app.resetpassword.ui.ResetPasswordFragment
import app.sms.verification2.VerificationResult

class PhoneVerificationFragmentFactory(val verificationResult: VerificationResult) : FragmentScreen() {
    override fun createFragment(): Fragment =
            ResetPasswordFragment().apply {
                arguments = Bundle().also {
                    // The fragment must read the result back with this same key. putParcelable
                    // requires VerificationResult to be a Parcelable.
                    it.putParcelable("be.dralera.my.feature.forgotpassword.resetpassword.phone_verification_token_key", verificationResult)
                }
            }
}

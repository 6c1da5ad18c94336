/*
 * Builds the profile-completion variant of the SMS verification fragment, a different class from
 * the one SmsVerificationFragmentFactory creates. It passes the same three arguments plus a
 * complete-profile flag. The constructor takes token before phoneForSaving, the reverse of
 * SmsVerificationFragmentFactory, so positional calls must follow this order.
 */
package app.feature.sms

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.navigation2.FragmentScreen
import smsverification.SmsVerificationFragment as ProfileSmsVerificationFragment

/**
 * Factory responsible for creating the SMS verification fragment for the profile completion flow
 * and passing its arguments.
 */
class SmsVerificationProfileFragmentFactory(
    private val phoneNumber: String,
    private val token: String?,
    private val phoneForSaving: Boolean,
    private val completeProfile: Boolean,
) : FragmentScreen() {
    override fun createFragment(): Fragment {
        val fragment: Fragment = ProfileSmsVerificationFragment()
        fragment.arguments = Bundle().apply {
            putString("be.dralera.feature.sms.verification.feature.sms.verification.phone_number_key", phoneNumber)
            putBoolean("be.dralera.feature.sms.verification.feature.sms.verification.phone_for_saving_key", phoneForSaving)
            putString("be.dralera.feature.sms.verification.feature.sms.verification.token_key", token)
            // The complete-profile key is the same string that SmsVerificationIntentFactory uses
            // for its extra.
            putBoolean("be.dralera.core.module.is_in_scope.complete_profile", completeProfile)
        }
        return fragment
    }
}

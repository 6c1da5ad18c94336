/*
 * Builds the SMS verification fragment and puts the phone number, the saving flag and the optional
 * token into its arguments Bundle.
 */
package app.feature.sms

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.navigation2.FragmentScreen
import app.smsverification.SmsVerificationFragment

/**
 * Factory responsible for creating the SMS verification fragment and passing its arguments.
 */
class SmsVerificationFragmentFactory(
    private val phoneNumber: String,
    private val phoneForSaving: Boolean,
    private val token: String? = null
) : FragmentScreen() {
    override fun createFragment(): Fragment {
        val fragment: Fragment = SmsVerificationFragment()
        // A null token is stored as well, so the token key is always present in the arguments.
        fragment.arguments = Bundle().apply {
            putString("be.dralera.feature.sms.verification.feature.sms.verification.phone_number_key", phoneNumber)
            putBoolean("be.dralera.feature.sms.verification.feature.sms.verification.phone_for_saving_key", phoneForSaving)
            putString("be.dralera.feature.sms.verification.feature.sms.verification.token_key", token)
        }
        return fragment
    }
}

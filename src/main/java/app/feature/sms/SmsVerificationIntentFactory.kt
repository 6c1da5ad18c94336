/*
 * Builds the intent that starts SmsVerificationActivity, with phone number, saving flag, screen
 * type and profile-completion flag as extras. SmsVerificationPresenter.navigateToVerification
 * creates it and hands it to the router.
 */
package app.feature.sms

import android.content.Context
import android.content.Intent
import be.dralera.feature.sms.verification.SmsVerificationActivity
import app.navigation2.FragmentScreen

/**
 * Factory responsible for creating the intent containing the required information to start the
 * [SmsVerificationActivity].
 */
class SmsVerificationIntentFactory(
    private val phoneNumber: String,
    private val phoneForSaving: Boolean,
    private val token: String?,
    private val screenType: Int?,
    private val completeProfile: Boolean
) : FragmentScreen() {
    override fun createIntent(context: Context): Intent {
        val intent = Intent(context, SmsVerificationActivity::class.java)
        intent.putExtra("be.dralera.feature.sms.verification.phone_number_key", phoneNumber)
        intent.putExtra("be.dralera.feature.sms.verification.phone_for_saving_key", phoneForSaving)
        // screenType is nullable, so it goes in as a boxed value that may be null.
        intent.putExtra("be.dralera.feature.sms.verification.sms_verification_screen_type_key", screenType)
        intent.putExtra("be.dralera.core.module.is_in_scope.complete_profile", completeProfile)
        // Unlike the fragment factories, a null token is left out, so the extra is absent rather
        // than null.
        if (token != null) {
            intent.putExtra("be.dralera.feature.sms.verification.token_key", token)
        }
        return intent
    }
}

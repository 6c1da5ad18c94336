/*
 * Opens SMS verification for the phone number and token in a verification token response, with
 * phoneForSaving false. It is the success callback of the forgot-password request.
 */
package forgotpassword

import be.dralera.feature.user.model.response.VerificationTokenResponse

class SendVerificationCodeAction(private val viewModel: ForgotPasswordViewModel): (VerificationTokenResponse) -> Unit {
    override fun invoke(verificationDetails: VerificationTokenResponse) {
        val phoneNumber =  verificationDetails.phoneNumber
        val verificationToken = verificationDetails.token

        viewModel.smsVerificationNavigator.navigateToVerification(phoneNumber, phoneForSaving = false, token = verificationToken)
    }
}

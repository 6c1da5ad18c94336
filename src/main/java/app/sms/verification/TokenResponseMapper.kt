/*
 * Converts a token response into a verification result, saves it through the controller's save use
 * case, and emits that same result once saving completes.
 */
package app.sms.verification

import app.sms.verification2.VerificationResult
import io.reactivex.Single
import be.dralera.feature.user.model.response.VerificationTokenResponse

internal class TokenResponseMapper(private val useCase: SmsVerificationController) : Function1<VerificationTokenResponse, Single<VerificationResult>> {

    override fun invoke(response: VerificationTokenResponse): Single<VerificationResult> {
        val verificationResult = VerificationResult(
            isVerified = response.verified,
            phoneNumber = response.phoneNumber,
            verificationToken = response.token,
            null
        )

        // A failed save turns the Single into an error, and the result is not emitted.
        return useCase.saveSmsVerificationTokenUseCase.execute(verificationResult)
            .toSingle { verificationResult }
    }
}

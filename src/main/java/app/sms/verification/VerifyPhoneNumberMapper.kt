/*
 * Second step of phone verification: given a verification result, it asks the repository to verify
 * the held phone number using that result's token.
 */
package app.sms.verification

import app.sms.verification2.VerificationResult
import be.dralera.feature.sms.verification.model.data.VerifyPhoneNumberRequest
import io.reactivex.Completable

class VerifyPhoneNumberMapper(
    private val verifyPhoneNumberUseCase: VerifyPhoneNumberUseCase,
    private val phoneNumber: String,
) : (VerificationResult) -> Completable {

    /**
     * This uses the repository the use case exposes rather than its execute, so no second token
     * fetch happens.
     */
    override fun invoke(verificationResult: VerificationResult): Completable {
        return verifyPhoneNumberUseCase.verificationRepository
            .verifyPhoneNumber(
                request = VerifyPhoneNumberRequest(phoneNumber = phoneNumber),
                verificationToken = verificationResult.verificationToken
            )
    }
}

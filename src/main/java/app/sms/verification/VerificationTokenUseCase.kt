/*
 * Asks the repository to create a verification token for a phone number, building the request from
 * the params and returning the response Single unchanged.
 */
package app.sms.verification

import app.checkout2.UseCase
import app.sms.verification3.VerificationRepository
import io.reactivex.Single
import be.dralera.feature.sms.verification.model.data.VerificationTokenRequest
import be.dralera.feature.user.model.response.VerificationTokenResponse
import javax.inject.Inject

class VerificationTokenUseCase @Inject constructor(internal val verificationRepository: VerificationRepository) :
    UseCase<Single<VerificationTokenResponse>, VerificationTokenUseCase.VerificationTokenParams> {

  override fun execute(params: VerificationTokenParams): Single<VerificationTokenResponse> {
    val request = VerificationTokenRequest(
        phoneNumber = params.phoneNumber,
        forSaving = params.forSaving
    )

    // This use case always passes null as the second argument.
    return verificationRepository.createVerificationToken(request, null)
  }

  /**
   * As a data class, its equality and hashCode compare both the phone number and the forSaving
   * flag.
   */
  data class VerificationTokenParams(val phoneNumber: String, val forSaving: Boolean) {
    override fun toString(): String = "Params(phoneNumber=$phoneNumber, forSaving=$forSaving)"
  }
}

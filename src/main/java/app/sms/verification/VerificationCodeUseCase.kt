/*
 * Clears the verification repository's local state. The Void parameter is ignored, so callers pass
 * null.
 */
package app.sms.verification

import app.checkout2.UseCase
import app.sms.verification3.VerificationRepository
import io.reactivex.Completable
import javax.inject.Inject

class VerificationCodeUseCase @Inject constructor(
    private val verificationRepository: VerificationRepository,
) : UseCase<Completable, Void?> {
    override fun execute(params: Void?): Completable = verificationRepository.clearLocalState()
}

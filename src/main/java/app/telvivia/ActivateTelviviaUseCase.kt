package app.telvivia

import app.checkout2.UseCase
import io.reactivex.Completable
import app.injection4.CardRepository
import app.orderdetails.FunctionDispatcher
import telvivia.optin.TelviviaOptInRequest
import javax.inject.Inject

class ActivateTelviviaUseCase @Inject constructor(private val telviviaRepository: CardRepository) : UseCase<Completable, Void?> {
    /**
     * The input is ignored, so callers may pass null.
     */
    override fun execute(voids: Void?): Completable {
        // The add-card call is paired with ActivationErrorMapper, which turns a featureDisabled
        // reason into TelviviaFeatureDisabled.
        return telviviaRepository.addCard(TelviviaOptInRequest(), "current").onErrorResumeNext(ActivationErrorMapper(this))
    }
}

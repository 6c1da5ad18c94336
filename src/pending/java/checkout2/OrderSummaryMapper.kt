package checkout2

import be.dralera.core.model.dto.checkout.ordersummary.OrderSummaryData
import io.reactivex.Completable

class OrderSummaryMapper(val presenter: OrderSummaryViewModel) : (OrderSummaryData) -> Completable {

    /**
     * A stored token that the filter drops also becomes the empty token, since toSingle supplies
     * its default for an empty result. Errors go through CompletableErrorHandler.
     */
    override fun invoke(data: OrderSummaryData): Completable {

        return presenter.run {
            val verifiedMobileNumber = interactor.getVerifiedMobileNumber(data.phonePrefix, data.phoneNumber)
            // An empty token is used when no token is stored for the number
            interactor.verificationTokenRepository.getToken(verifiedMobileNumber)
                .filter(VerificationFilter)
                .map(VerificationTokenMapper)
                .toSingle("")
                .flatMapCompletable(CartViewModel3(interactor, data))
                .onErrorResumeNext(CompletableErrorHandler(interactor))
        }
    }

}

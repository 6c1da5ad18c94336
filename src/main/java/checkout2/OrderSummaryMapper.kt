/*
 * Loads the order summary for the data's phone number. It formats prefix and number, looks up a
 * stored verification result, keeps it only if VerificationFilter passes, and maps it to a token
 * with VerificationTokenSelector. It then runs OrderSummaryLoader with that token and turns
 * failures into phone verification errors.
 */
package checkout2

import be.dralera.core.model.dto.checkout.ordersummary.OrderSummaryData
import io.reactivex.Completable

class OrderSummaryMapper(val presenter: OrderSummaryViewModel) : (OrderSummaryData) -> Completable {

    override fun invoke(data: OrderSummaryData): Completable {

        return presenter.run {
            val verifiedMobileNumber = interactor.formatPhoneNumber(data.phonePrefix, data.phoneNumber)
            // An empty token is used when no token is stored for the number
            interactor.getVerificationResultForPhoneIfExistUseCase.execute(verifiedMobileNumber)
                .filter(VerificationFilter)
                .map(VerificationTokenSelector)
                .toSingle("")
                .flatMapCompletable(OrderSummaryLoader(interactor, data))
                .onErrorResumeNext(CompletableErrorHandler(interactor))
        }
    }

}

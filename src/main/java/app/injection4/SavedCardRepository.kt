/*
 * Card repository backed by the offline mobile payment API; both calls replace any stream error
 * with the error mapper's result.
 */
package app.injection4

import app.data2.RetalixErrorMapper
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named
import payment.offline.OfflineMobilePaymentApi
import telvivia.optin.TelviviaOptInRequest

class SavedCardRepository @Inject constructor(
    @Named("main_network_client") val api: OfflineMobilePaymentApi,
    val errorHandler: RetalixErrorMapper
) : CardRepository {

    override fun addCard(
        request: TelviviaOptInRequest?,
        customerId: String
    ): Completable {
        // A failed call becomes an error carrying the mapped throwable instead of the raw one.
        return api.setOfflineMobilePayment(request, customerId)
            .onErrorResumeNext(ErrorToCompletableMapper(this)::invoke)
    }

    override fun getCards(
        customerId: String
    ): Single<Boolean> {
        // Reduces the response to its opt-in flag; errors from the call or from that mapping are
        // both remapped.
        return api.getOfflineMobilePayment(customerId)
            .map(CardIdExtractor)
            .onErrorResumeNext(ErrorToSingleMapper(this)::invoke)
    }
}

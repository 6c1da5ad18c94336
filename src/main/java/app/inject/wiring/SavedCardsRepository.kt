/*
 * Wraps the remote payment service and adds cart recovery on failure. When a delete, select or
 * payment-method call fails, the throwable goes through ErrorMapper.mapThrowable, and if its error
 * list holds a CartError with reason notFound, the local cart data is released. Whatever
 * mapThrowable returns is emitted as the new error, so callers still see a failure.
 */
package app.inject.wiring

import app.data2.ErrorMapper
import be.dralera.core.model.dto.cart.UserCart
import be.dralera.feature.payment.model.response.PaymentMethodsResponse
import be.dralera.feature.payment.model.response.SavedCardsResponse
import javax.inject.Inject
import io.reactivex.Completable
import io.reactivex.Single

internal class SavedCardsRepository @Inject constructor(
    private val remoteRepository: PaymentRepository.PaymentService,
    private val localRepository: PaymentRepository.Releasable,
    private val errorHandler: ErrorMapper
) : PaymentRepository {

    /**
     * Saved-card lookups get no error mapping, so their failures reach the caller unchanged.
     */
    override fun getSavedCards(customerId: String): Single<SavedCardsResponse> = remoteRepository.getSavedCards(customerId)

    override fun deleteSavedCard(savedCardCode: String): Completable =
        remoteRepository.deleteSavedCard(savedCardCode).onErrorResumeNext {
            // The lambda yields the first matching error or null. Release runs only as a side
            // effect of also, and only when a match exists.
            Completable.error(errorHandler.mapThrowable(it) { errors ->
                errors.firstOrNull { error ->
                    error.type == "CartError"
                            && error.reason == "notFound"
                }?.also {
                    localRepository.release()
                }
            })
        }

    override fun selectSavedCard(savedCardCode: String): Completable =
        remoteRepository.selectSavedCard(savedCardCode).onErrorResumeNext {
            Completable.error(errorHandler.mapThrowable(it) { errors ->
                errors.firstOrNull { error ->
                    error.type == "CartError"
                            && error.reason == "notFound"
                }?.also {
                    localRepository.release()
                }
            })
        }

    /**
     * This uses the same recovery as delete and select; Single.error needs the explicit type
     * argument here.
     */
    override fun getPaymentMethods(userCart: UserCart): Single<PaymentMethodsResponse> =
        remoteRepository.getPaymentMethods(userCart).onErrorResumeNext {
            Single.error<PaymentMethodsResponse>(errorHandler.mapThrowable(it) { errors ->
                errors.firstOrNull { error ->
                    error.type == "CartError"
                            && error.reason == "notFound"
                }?.also {
                    localRepository.release()
                }
            })
        }

}

package app.inject.wiring

import app.errors.ErrorMapper
import aw0.b_2
import aw0.x_2
import be.dralera.core.model.dto.cart.UserCart
import be.dralera.feature.payment.model.response.PaymentMethodsResponse
import be.dralera.feature.payment.model.response.SavedCardsResponse
import javax.inject.Inject
import kw0.q_2
import pw0.v_2

internal class SavedCardsRepository @Inject constructor(
    private val remoteRepository: PaymentRepository.PaymentService,
    private val localRepository: PaymentRepository.Releasable,
    private val errorHandler: ErrorMapper
) : PaymentRepository {

    /**
     * Passes the remote result through with no cart-error handling.
     */
    override fun getSavedCards(customerId: String): x_2<SavedCardsResponse> = remoteRepository.getSavedCards(customerId)

    /**
     * If any mapped error is CartError/notFound, the local cart is released. firstOrNull runs
     * release at most once, even when several errors match. The mapped error is still emitted.
     */
    override fun deleteSavedCard(savedCardCode: String): q_2 =
        q_2(remoteRepository.deleteSavedCard(savedCardCode)) {
            b_2.i(errorHandler.mapError(it) { errors ->
                errors.firstOrNull { error ->
                    error.type == "CartError"
                            && error.reason == "notFound"
                }?.also {
                    localRepository.release()
                }
            })
        }

    /**
     * Uses the same notFound handling as deleteSavedCard, so a stale cart is cleared here too.
     */
    override fun selectSavedCard(savedCardCode: String?): q_2 =
        q_2(remoteRepository.selectSavedCard(savedCardCode)) {
            b_2.i(errorHandler.mapError(it) { errors ->
                errors.firstOrNull { error ->
                    error.type == "CartError"
                            && error.reason == "notFound"
                }?.also {
                    localRepository.release()
                }
            })
        }

    override fun getPaymentMethods(userCart: UserCart): v_2<PaymentMethodsResponse> =
        v_2(remoteRepository.getPaymentMethods(userCart)) {
            x_2.i<PaymentMethodsResponse>(errorHandler.mapError(it) { errors ->
                errors.firstOrNull { error ->
                    error.type == "CartError"
                            && error.reason == "notFound"
                }?.also {
                    localRepository.release()
                }
            })
        }

}

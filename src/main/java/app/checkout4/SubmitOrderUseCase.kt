/*
 * Places an order through PaymentRepository using the request's cart and body, exposed as a
 * Completable that completes when the repository call does. A failed placement is not passed on
 * directly: DispatchCallable receives this use case, the request and the error, and the Throwable
 * it returns becomes the stream's error; a non-Throwable result makes the cast throw instead.
 */
package app.checkout4

import app.cart.facade.CartRepository
import app.checkout2.UseCase
import app.data2.ErrorMapper
import app.drarivio.DispatchCallable

import be.dralera.feature.payment.model.request.PlaceOrderRequest
import checkout.errors.ErrorDialogMapper
import io.reactivex.Completable
import payment.checkout.PaymentRepository
import payment.mapper.MelnolioMapper
import javax.inject.Inject

class SubmitOrderUseCase @Inject internal constructor(
    private val paymentRepository: PaymentRepository,
    internal val placeOrderErrorHandler: ErrorDialogMapper,
    internal val httpErrorHandler: ErrorMapper,
    private val melnolioAuthMapper: MelnolioMapper,
    private val cartRepository: CartRepository,
) : UseCase<Completable, PlaceOrderRequest> {

    // Places the order; a failure is replaced by the more specific error that DispatchCallable
    // maps it to.
    override fun execute(params: PlaceOrderRequest): Completable =
        paymentRepository.placeOrder(params.userCart, params.body).onErrorResumeNext { error: Throwable ->
            Completable.error(DispatchCallable(1, this, params, error).call() as Throwable)
        }
}

package app.checkout4

import app.cart.facade.CartRepository
import app.checkout2.UseCase
import app.data2.ErrorMapper
import be.dralera.feature.payment.model.request.PlaceOrderRequest
import checkout.errors.ErrorDialogMapper
import io.reactivex.Completable
import payment.checkout.PaymentRepository
import payment.mapper.MelnolioMapper
import javax.inject.Inject

internal class PlaceOrderUseCase @Inject constructor(
    private val paymentRepository: PaymentRepository,
    private val placeOrderErrorHandler: ErrorDialogMapper,
    private val httpErrorHandler: ErrorMapper,
    private val melnolioAuthMapper: MelnolioMapper,
    private val cartRepository: CartRepository,
) : UseCase<Completable, PlaceOrderRequest> {

    // Places the order and resumes with the error handler's result on failure.
    override fun execute(params: PlaceOrderRequest): Completable =
        paymentRepository.placeOrder(params.userCart, params.body).onErrorResumeNext { error ->
            placeOrderErrorHandler.eval(error, params)
        }
}

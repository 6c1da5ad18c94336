package app.checkout4

import app.cart.facade.CartRepository
import app.checkout2.UseCase
import app.data2.ErrorMapper
import aw0.b_2
import be.dralera.feature.payment.model.request.PlaceOrderRequest
import checkout.errors.ErrorDialogMapper
import kw0.q_2
import payment.checkout.PaymentRepository
import payment.mapper.MelnolioMapper
import javax.inject.Inject

internal class PlaceOrderUseCase @Inject constructor(
    private val paymentRepository: PaymentRepository,
    private val placeOrderErrorHandler: ErrorDialogMapper,
    private val httpErrorHandler: ErrorMapper,
    private val melnolioAuthMapper: MelnolioMapper,
    private val cartRepository: CartRepository,
) : UseCase<b_2, PlaceOrderRequest> {

    // Places the order and resumes with the error handler's result on failure.
    override fun execute(params: PlaceOrderRequest): q_2 =
        q_2(paymentRepository.placeOrder(params.userCart, params.body)) { error ->
            placeOrderErrorHandler.eval(error, params)
        }
}

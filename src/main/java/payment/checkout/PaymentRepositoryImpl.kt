package payment.checkout

import app.data2.ErrorMapper
import app.synomex.SerialTaskCallable
import app.orderdetails.FunctionDispatcher
import app.routing.RouteProvider
import app.storage.KeyValueStorage
import app.tasks.BoundCallable
import be.dralera.core.model.dto.cart.UserCart
import be.dralera.feature.payment.model.request.PlaceOrderBody
import be.dralera.feature.payment.model.response.CheckoutResponse
import javax.inject.Inject
import loyalty.link.CallbackWrapper
import orderdetails2.CallbackAdapter
import retrofit2.HttpException

/**
 * storage must stay reachable from outside, because LastOrderStorageTask and
 * LastOrderTimestampTask read it through this instance.
 */
class PaymentRepositoryImpl @Inject constructor(
    val errorHandler: ErrorMapper,
    val remoteRepository: PaymentRepository.PaymentRemoteRepository,
    val storage: KeyValueStorage,
    val buildConfigRepository: RouteProvider
) : PaymentRepository {

    override fun clearLastOrder(): kw0.h_2 {
        // Mode 0 removes both last-order keys.
        return kw0.h_2(LastOrderStorageTask(this, 0), 1)
    }

    override fun getLastOrderTimestamp(timestamp: Long): pw0.k_2<*> {
        // The timestamp is written first. The lambda then turns each Int it receives into a
        // BoundCallable task bound to this repository.
        return pw0.k_2(
            kw0.h_2(LastOrderTimestampTask(this, timestamp), 1).d(buildConfigRepository.getRoute()),
            CallbackAdapter(6) { value: Int -> kw0.h_2(BoundCallable(8, this, value), 1) }
        )
    }

    override fun getLastOrderVersion(): pw0.p_2<*> {
        // Any non-zero mode reads the version code. Mode 1 is used here.
        return pw0.p_2(LastOrderStorageTask(this, 1))
    }

    override fun observeCheckoutState(): pw0.p_2<*> {
        return pw0.p_2(SerialTaskCallable(this, 1))
    }

    // A 303 response is passed on unchanged; every other error goes through the error handler.
    override fun getCheckout(userCart: UserCart): pw0.v_2<CheckoutResponse> {
        // Non-HTTP errors have no code, so they always go to errorHandler, with null as the second
        // argument.
        return pw0.v_2(remoteRepository.getCheckout(userCart), CallbackWrapper(15) { error: Throwable ->
            aw0.x_2.i<CheckoutResponse>(
                if (error !is HttpException || error.code() != 303) errorHandler.mapError(error, null) else error
            )
        })
    }

    override fun placeOrder(userCart: UserCart, placeOrderBody: PlaceOrderBody): kw0.q_2 {
        // Uses the same 303 rule as getCheckout, so keep the two in step.
        return kw0.q_2(remoteRepository.placeOrder(userCart, placeOrderBody), FunctionDispatcher(29) { error: Throwable ->
            aw0.b_2.i(
                if (error !is HttpException || error.code() != 303) errorHandler.mapError(error, null) else error
            )
        })
    }
}

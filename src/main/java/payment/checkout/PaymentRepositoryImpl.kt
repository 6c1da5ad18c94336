/*
 * Builds checkout streams on top of remoteRepository and key-value storage. Network calls are
 * forwarded, and their errors are remapped through errorHandler. Last-order data lives in storage
 * under fixed keys and is written, read and cleared by LastOrderTimestampTask and
 * LastOrderStorageTask, which use this class's public storage property. Storage work is wrapped in
 * fromCallable, so it runs only when the returned source is subscribed, not when the method is
 * called.
 */
package payment.checkout

import app.data2.ErrorMapper
import app.synomex.SerialTaskCallable
import app.routing.RouteProvider
import app.storage.KeyValueStorage
import be.dralera.core.model.dto.cart.UserCart
import be.dralera.feature.payment.model.request.PlaceOrderBody
import be.dralera.feature.payment.model.response.CheckoutResponse
import javax.inject.Inject
import retrofit2.HttpException

import io.reactivex.Completable
import io.reactivex.Single

class PaymentRepositoryImpl @Inject constructor(
    val errorHandler: ErrorMapper,
    val remoteRepository: PaymentRepository.PaymentRemoteRepository,
    val storage: KeyValueStorage,
    val buildConfigRepository: RouteProvider
) : PaymentRepository {

    /**
     * Mode 0 of LastOrderStorageTask removes both the timestamp key and the version-code key.
     */
    override fun clearLastOrder(): Completable {
        return Completable.fromCallable(LastOrderStorageTask(this, 0))
    }

    override fun getLastOrderTimestamp(timestamp: Long): Completable {
        // The timestamp is written first. The route's Int is then stored as the last order's
        // version code.
        return Completable.fromCallable(LastOrderTimestampTask(this, timestamp)).andThen(buildConfigRepository.getRoute()).flatMapCompletable { value: Int ->
            Completable.fromCallable { storage.setInt(value, "be.dralera.my.last_order_version_code") }
        }
    }

    /**
     * Mode 1, like any nonzero mode, makes LastOrderStorageTask read the version-code key.
     */
    override fun getLastOrderVersion(): Single<*> {
        return Single.fromCallable(LastOrderStorageTask(this, 1))
    }

    override fun observeCheckoutState(): Single<*> {
        return Single.fromCallable(SerialTaskCallable(this, 1))
    }

    // A 303 response is passed on unchanged; every other error goes through the error handler.
    override fun getCheckout(userCart: UserCart): Single<CheckoutResponse> {
        return remoteRepository.getCheckout(userCart).onErrorResumeNext { error: Throwable ->
            Single.error<CheckoutResponse>(
                if (error !is HttpException || error.code() != 303) errorHandler.mapThrowable(error, null) else error
            )
        }
    }

    /**
     * This applies the same rule as getCheckout. An HttpException with code 303 reaches the
     * subscriber unchanged. A 500 response or any non-HTTP error is replaced by
     * errorHandler.mapThrowable's result.
     */
    override fun placeOrder(userCart: UserCart, placeOrderBody: PlaceOrderBody): Completable {
        return remoteRepository.placeOrder(userCart, placeOrderBody).onErrorResumeNext { error: Throwable ->
            Completable.error(
                if (error !is HttpException || error.code() != 303) errorHandler.mapThrowable(error, null) else error
            )
        }
    }
}

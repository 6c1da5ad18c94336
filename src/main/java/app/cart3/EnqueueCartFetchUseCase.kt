/*
 * Queues a cart fetch request on FetchCartProcessor, which debounces the requests and runs them in
 * order.
 */
package app.cart3

import app.checkout2.UseCase
import be.dralera.core.model.dto.cart.FetchRequest
import io.reactivex.Completable

class EnqueueCartFetchUseCase(
    val fetchCartRequestProcessor: FetchCartProcessor,
) : UseCase<Completable, FetchRequest> {

    /**
     * The push is deferred, so nothing is queued until the Completable is subscribed, and each
     * subscription queues the request again.
     */
    override fun execute(params: FetchRequest): Completable {
        // Hands the request to the processor's request stream
        return Completable.fromAction { fetchCartRequestProcessor.fetchRequests.onNext(params) }
    }
}

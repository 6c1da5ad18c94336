/*
 * Runs a cart FetchRequest through EnqueueCartFetchUseCase and returns its Completable for the
 * caller to subscribe to.
 */
package app.productdetails

import be.dralera.core.model.dto.cart.FetchRequest
import io.reactivex.Completable
import app.cart3.EnqueueCartFetchUseCase

internal class FetchRequestExecutor(
    private val receiver: EnqueueCartFetchUseCase,
) : Function1<FetchRequest, Completable> {
    override fun invoke(it: FetchRequest): Completable = receiver.execute(it)
}

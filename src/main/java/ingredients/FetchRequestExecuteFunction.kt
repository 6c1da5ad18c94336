/*
 * Adapts EnqueueCartFetchUseCase to a function that enqueues each fetch request and returns its
 * Completable.
 */
package ingredients

import app.cart3.EnqueueCartFetchUseCase
import be.dralera.core.model.dto.cart.FetchRequest
import io.reactivex.Completable

class FetchRequestExecuteFunction(private val useCase: EnqueueCartFetchUseCase) : Function1<FetchRequest, Completable> {
    override fun invoke(syncRequest: FetchRequest) = useCase.execute(syncRequest)
}

package app.points3

import app.cart3.EnqueueCartFetchUseCase
import be.dralera.core.model.dto.cart.FetchRequest
import io.reactivex.Completable

/**
 * Adapter that exposes EnqueueCartFetchUseCase.execute as a plain function over a fetch request.
 */
class FetchRequestExecuteReference(
    private val receiver: EnqueueCartFetchUseCase
) : (FetchRequest) -> Completable {
    override fun invoke(p1: FetchRequest): Completable = receiver.execute(p1)
}

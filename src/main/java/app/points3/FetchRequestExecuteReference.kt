package app.points3

import app.cart3.FetchCartUseCase2
import be.dralera.core.model.dto.cart.FetchRequest
import io.reactivex.Completable

/**
 * Adapter that exposes FetchCartUseCase2.execute as a plain function over a fetch request.
 */
class FetchRequestExecuteReference(
    private val receiver: FetchCartUseCase2
) : (FetchRequest) -> Completable {
    override fun invoke(p1: FetchRequest): Completable = receiver.execute(p1)
}

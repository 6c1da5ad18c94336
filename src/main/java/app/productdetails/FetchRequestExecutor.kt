package app.productdetails

import be.dralera.core.model.dto.cart.FetchRequest
import io.reactivex.Completable
import app.cart3.FetchCartUseCase2

internal class FetchRequestExecutor(
    private val receiver: FetchCartUseCase2,
) : Function1<FetchRequest, Completable> {
    /**
     * Delegates directly, so errors come back through the returned Completable.
     */
    override fun invoke(it: FetchRequest): Completable = receiver.execute(it)
}

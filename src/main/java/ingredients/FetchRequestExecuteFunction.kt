package ingredients

import app.cart3.FetchCartUseCase2
import be.dralera.core.model.dto.cart.FetchRequest
import io.reactivex.Completable

class FetchRequestExecuteFunction(private val useCase: FetchCartUseCase2) : Function1<FetchRequest, Completable> {
    /**
     * Hands the request straight to the fetch cart use case.
     */
    override fun invoke(syncRequest: FetchRequest) = useCase.execute(syncRequest)
}

package campaign.cart

import app.cart3.EnqueueCartFetchUseCase
import be.dralera.core.model.dto.cart.FetchRequest

/**
 * Executes the fetch cart use case with the fetch request
 */
internal class FetchRequestExecutorFunction(private val receiver: EnqueueCartFetchUseCase) :
Function1<FetchRequest, Any> {
    /**
     * Runs the fetch cart use case with the request unchanged.
     */
    override fun invoke(request: FetchRequest) = receiver.execute(request)
}

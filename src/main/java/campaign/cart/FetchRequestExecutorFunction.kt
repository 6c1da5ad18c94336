package campaign.cart

import app.cart3.FetchCartUseCase2
import be.dralera.core.model.dto.cart.FetchRequest

/**
 * Executes the fetch cart use case with the fetch request
 */
internal class FetchRequestExecutorFunction(private val receiver: FetchCartUseCase2) :
Function1<FetchRequest, Any> {
    /**
     * Runs the fetch cart use case with the request unchanged.
     */
    override fun invoke(request: FetchRequest) = receiver.execute(request)
}

package app.cart3

import app.checkout2.UseCase
import be.dralera.core.model.dto.cart.FetchRequest

/**
 * The fetch outcome is reported through FetchCartProcessor's state properties, not through this
 * use case's return value.
 */
class FetchCartUseCase2(
    val fetchCartRequestProcessor: FetchCartProcessor,
) : UseCase<aw0.b, FetchRequest> {

    override fun execute(params: FetchRequest): aw0.b {
        // Hands the request to the processor's request stream
        return kw0.d({ fetchCartRequestProcessor.fetchRequests.e(params) }, 1)
    }
}

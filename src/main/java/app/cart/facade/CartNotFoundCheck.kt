package app.cart.facade

import be.dralera.core.model.retrofit.response.ServerError

class CartNotFoundCheck(val owner: CartRepositoryFacade) : (List<ServerError>) -> Unit {
    override fun invoke(serverErrors: List<ServerError>) {
        // Only one match is needed; other error types are ignored, and an empty list clears
        // nothing.
        if (serverErrors.firstOrNull { it.type == "CartError" && it.reason == "notFound" } != null) {
            val localCartRepository = owner.localCartRepository
            localCartRepository.clearLocalCart()
        }
    }
}

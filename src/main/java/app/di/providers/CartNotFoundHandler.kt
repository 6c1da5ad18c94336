/*
 * Scans a server error list and resets the owner's local repository once if any error has type
 * CartError and reason notFound.
 */
package app.di.providers

import be.dralera.core.model.retrofit.response.ServerError

class CartNotFoundHandler(private val owner: CheckoutRepositoryImpl) : (List<ServerError>) -> Unit {
    override fun invoke(errors: List<ServerError>) {
        errors.find { it: ServerError ->
            Pair(it.type, it.reason) == Pair("CartError", "notFound")
        }?.let {
            owner.localRepository.reset()
        }
    }
}

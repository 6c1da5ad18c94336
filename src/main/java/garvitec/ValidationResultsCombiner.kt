package garvitec

import io.reactivex.Single

/**
 * Runs only once every field of the add-card form is valid: the card is stored for the customer of
 * the current cart, so this yields that customer's id.
 */
class ValidationResultsCombiner(private val interactor: GarviTecInteractor) : () -> Single<Any> {
    override fun invoke(): Single<Any> = interactor.cartHelper.getCart().map { it.customerId }
}

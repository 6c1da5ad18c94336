/*
 * Function object that, given a user cart, runs the injected offer use case with this offer id and
 * that cart.
 */
package offers.activation

import be.dralera.core.model.dto.cart.UserCart
import be.dralera.data.offers.overview.data.model.request.OfferActionQuery
import io.reactivex.Completable

internal class ActivateOfferForCartLambda(
    private val dependencies: FreeDeliveryOfferDependencies,
    private val offerId: String
) : (UserCart) -> Completable {

    override fun invoke(cart: UserCart): Completable {
        // run exposes the dependency holder's properties, so the use case is read from it on every
        // call.
        return dependencies.run {
            activateFreeDeliveryOfferUseCase.execute(
                    OfferActionQuery(offerId, cart)
            )
        }
    }
}

package app.points3

import app.offers.usecase.ActivatedPartnersUseCase
import be.dralera.core.model.dto.cart.UserCart
import io.reactivex.Single
import listitem.ListItem2

/**
 * Adapter that exposes ActivatedPartnersUseCase.execute as a plain function over a cart.
 */
class GetActivatedPartnerOffersRef(
    private val receiver: ActivatedPartnersUseCase
) : (UserCart) -> Single<List<ListItem2>> {
    override fun invoke(cart: UserCart): Single<List<ListItem2>> = receiver.execute(cart)
}

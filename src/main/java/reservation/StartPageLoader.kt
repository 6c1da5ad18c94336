package reservation

import be.dralera.core.model.dto.cart.UserCart
import be.dralera.core.model.dto.checkout.RedirectionInfo
import checkout.timeslot.RedirectionDependencies
import io.reactivex.Single

/**
 * Finds where the reservation journey starts for the given cart, following the cart's checkout
 * state from page; -1 means no page has been shown yet.
 */
class StartPageLoader(
    private val interactor: RedirectionDependencies,
    private val page: Int,
) : (UserCart) -> Single<RedirectionInfo.Redirect> {

    override fun invoke(cart: UserCart): Single<RedirectionInfo.Redirect> =
        interactor.deepRedirectionUseCase.execute(Pair(cart, page))
}

package reservation

import be.dralera.core.model.dto.cart.UserCart
import be.dralera.core.model.dto.checkout.RedirectionInfo
import checkout.timeslot.RedirectionDependencies
import io.reactivex.Single

/**
 * Reopens a page taken from the reservation page stack: the redirect to that page for the given
 * cart.
 */
class PageLoader(
    private val interactor: RedirectionDependencies,
    private val page: Int,
) : (UserCart) -> Single<RedirectionInfo.Redirect> {

    override fun invoke(cart: UserCart): Single<RedirectionInfo.Redirect> =
        interactor.directRedirectionUseCase.execute(Pair(cart, page))
}

package app.checkout3

import be.dralera.core.model.dto.cart.UserCart
import be.dralera.core.model.dto.checkout.RedirectionInfo
import io.reactivex.Single

class RedirectForCartFunction(
    private val checkout: BaseCheckoutViewModel,
    private val remoteCheckout: Boolean
) : (UserCart) -> Single<RedirectionInfo.Redirect> {
    /**
     * Remote checkout goes through the guest redirection with a cart copy that has isGuest set.
     * Both branches pass -1 as the second element.
     */
    override fun invoke(cart: UserCart) = if (remoteCheckout) {
        checkout.guestDeepRedirectionUseCase.execute(
            Pair(
                cart.copy(isGuest = true),
                -1
            )
        )
    } else {
        checkout.deepRedirectionUseCase.execute(
            Pair(
                cart,
                -1
            )
        )
    }
}

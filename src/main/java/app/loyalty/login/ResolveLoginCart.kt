/*
 * Chooses the post-login cart work by whether the account was just created, and receives the
 * pre-account guest flag to pass on to merging.
 */
package app.loyalty.login

import auth2.Login
import be.dralera.data.cart.entity.cart.CartResponse
import be.dralera.data.cart.entity.cart.MergeCartData
import cart.Cart
import be.dralera.feature.user.model.response.LoginResponse
import io.reactivex.Completable

internal class ResolveLoginCart(
    private val params: Login,
    private val loyaltyLoginUseCase: LoyaltyLoginUseCase,
    private val response: Pair<Cart, LoginResponse>
) : Function1<Boolean, Completable> {

    override fun invoke(isPreGuestUser: Boolean): Completable {
        val cartObservable: Completable

        // For an existing account, cart totals are refreshed, restoring the pre-login cart's id if
        // that fails. The result is then zipped with the current cart id ("" when no cart is
        // emitted) and merged through MergeAnonymousCart.
        if (!params.justCreated) {
            // Login to an existing account
            cartObservable = loyaltyLoginUseCase.cartRepository.updateCartTotals(null).onErrorResumeNext(
                CreateCartOnFailure(
                    loyaltyLoginUseCase,
                    response.first.id
                )
            ).zipWith(
                loyaltyLoginUseCase.cartRepository.getCartUpdates().map(CartIdAccessor).toSingle(""),
                MergeCartsZipper<CartResponse, String, MergeCartData>()
            )
                .flatMapCompletable(
                    MergeAnonymousCart(
                        loyaltyLoginUseCase,
                        isPreGuestUser
                    )
                )
        } else {
            // For a new account, the current cart's id, or "" when there is none, is loaded
            // through loadCart.
            cartObservable = loyaltyLoginUseCase.cartRepository.getCartUpdates()
                .map(CartIdAccessor).toSingle("").flatMapCompletable(LoadCartForCode(loyaltyLoginUseCase))
        }
        return cartObservable
    }
}

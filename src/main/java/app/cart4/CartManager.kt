/*
 * Builds the user's cart from two boolean checks: it looks up an amended cart state for the
 * derived label and creates a cart when that lookup is empty. observeAmendedCart instead clears
 * cart data and always creates a fresh cart.
 */
package app.cart4

import app.cart3.CartCodeLoader
import app.cart3.CartDataRequest
import app.cart3.CartLookupUseCase
import app.ui.textfield.accessLabel
import be.dralera.core.model.dto.cart.UserCart
import cart.AmendedCartState
import domain.auth.ClearTokenUseCase
import domain.auth.GuestStatusUseCase
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles
import javax.inject.Inject

class CartManager @Inject constructor(
    private val getAmendedCartStateUseCase: CartLookupUseCase,
    private val createCartUseCase: CartCodeLoader,
    private val checkLoginStateUseCase: GuestStatusUseCase,
    private val clearCartUseCase: CartDataRequest,
    private val checkGuestAccountStateUseCase: ClearTokenUseCase
) : CartSource {

    override fun observeCart(): Single<UserCart> = observeCartState()

    override fun observeCartState(): Single<UserCart> {
        return Singles.zip(
            checkLoginStateUseCase.execute(null),
            checkGuestAccountStateUseCase.execute(null)
        )
            .flatMap { (isLoggedIn, activeAccount) ->
                val label = (isLoggedIn || activeAccount).accessLabel()
                // The cast lets an empty lookup fall through to switchIfEmpty.
                @Suppress("UNCHECKED_CAST")
                val maybe = getAmendedCartStateUseCase.execute(label) as Maybe<AmendedCartState>

                maybe.switchIfEmpty(
                    // no amended cart state found: create a cart and use its id
                    createCartUseCase.execute(isLoggedIn || activeAccount)
                        .map { AmendedCartState(it, false) }
                )
                    .map {
                        UserCart(
                            if (!isLoggedIn && !activeAccount) it.cartId else "current",
                            label,
                            it.isAmended,
                            it.cartId,
                            activeAccount
                        )
                    }
            }
    }

    override fun observeAmendedCart(): Single<UserCart> {
        // Clearing finishes, its emitted values discarded, before the login check; the new cart
        // then depends on the login flag alone.
        return clearCartUseCase.execute(null).ignoreElements()
            .andThen(checkLoginStateUseCase.execute(null))
            .flatMap { isLoggedIn ->
                createCartUseCase.execute(isLoggedIn).map {
                    UserCart(it, isLoggedIn.accessLabel())
                }
            }
    }
}

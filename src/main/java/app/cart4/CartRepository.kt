/*
 * Delegates cart observation to an injected CartSource and turns each refresh, fetch or sync into
 * a FetchRequest built from the observed cart, which FetchCartUseCase executes as a Completable.
 * fetchWith is the shared path: observe, map to a request, execute.
 */
package app.cart4

import be.dralera.core.model.dto.cart.FetchRequest
import be.dralera.core.model.dto.cart.UserCart
import app.cart3.FetchCartUseCase
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class CartRepository @Inject constructor(
    private val userCartHelper: CartSource,
    private val fetchCartUseCase: FetchCartUseCase
) : CartRefresher, CartSource {
    override fun observeCart(): Single<UserCart> = userCartHelper.observeCart()

    /**
     * Unlike fetchCart, refreshing reads the cart through observeCartState and passes its flag
     * into the same Get request type.
     */
    override fun refreshCart(forceToUseWebError: Boolean): Completable =
        fetchWith(userCartHelper.observeCartState()) { FetchRequest.Get(it, forceToUseWebError) }

    override fun observeCartState(): Single<UserCart> = userCartHelper.observeCartState()

    override fun fetchCart(refreshIfEmpty: Boolean): Completable =
        fetchWith(userCartHelper.observeCart()) { FetchRequest.Get(it, refreshIfEmpty) }

    override fun syncCart(): Completable =
        fetchWith(userCartHelper.observeCart()) { FetchRequest.Sync(it) }

    override fun observeAmendedCart(): Single<UserCart> = userCartHelper.observeAmendedCart()


    fun fetchWith(source: Single<UserCart>, function: (UserCart) -> FetchRequest): Completable =
        source.map(function).flatMapCompletable(fetchCartUseCase::execute)
}

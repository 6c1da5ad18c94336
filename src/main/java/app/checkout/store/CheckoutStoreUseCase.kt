/*
 * Resolves the store for checkout. It takes the checkout state and falls back to
 * refreshCart(params) when that stream is empty. It then looks up the default store through
 * StoreFromDefaultsFunction and casts the result to StoreShortInfo.
 */
package app.checkout.store

import app.checkout.delivery.LambdaAdapter
import app.checkout2.UseCase
import be.dralera.core.data.repository.store.StoreRepository
import be.dralera.core.model.dto.cart.UserCart
import checkout3.CheckoutService
import io.reactivex.Maybe
import store.StoreMapper
import javax.inject.Inject

class CheckoutStoreUseCase @Inject constructor(
    val checkoutRepository : CheckoutService,
    val storeRepository : StoreRepository,
    val mapper : StoreMapper
) : UseCase<Maybe<StoreShortInfo>, UserCart> {
    override fun execute(params: UserCart): Maybe<StoreShortInfo> {
        return with(checkoutRepository){
            // The result completes empty when the defaults carry no usable store id. The final
            // cast throws if the mapped value is not a StoreShortInfo.
            observeCheckoutState().switchIfEmpty(refreshCart(params)).flatMapMaybe(LambdaAdapter(5, StoreFromDefaultsFunction(this@CheckoutStoreUseCase))).map { it as StoreShortInfo }
        }
    }
}

/*
 * Requests a cross-sell for the user cart through the checkout's use case. A result is recorded on
 * the checkout and appended to the cross-sells. If the request ends empty, the plain cross-sells
 * are returned and the recorded cross-sell is cleared.
 */
package app.checkout3

import listitem.ListItem2
import be.dralera.core.model.dto.cart.UserCart
import io.reactivex.Single

class CrossSellUpdateFunction(
    private val checkout: BaseCheckoutViewModel,
    private val crossSells: List<ListItem2>
) : (UserCart) -> Single<List<ListItem2>> {

    override fun invoke(userCart: UserCart): Single<List<ListItem2>> {
        val crossSellCartRequest = checkout.getCrossSellProductsUseCase.execute(userCart)
            .map(AddCrossSellFunction(checkout, crossSells))
        return crossSellCartRequest.switchIfEmpty(
            Single.just(crossSells).doOnSuccess(ClearCrossSellFunction(checkout))
        )
    }

}

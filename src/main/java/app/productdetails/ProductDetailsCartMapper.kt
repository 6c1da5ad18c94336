/*
 * Turns a fetch result and the product's quantity into a Completable. A local action runs first,
 * and only then does a fetch error, if any, fail the chain.
 */
package app.productdetails

import app.cart.gift.CartProduct2
import app.cart.gift.ProductWithPromotions
import be.dralera.core.model.dto.cart.FetchState
import campaign.cart.LocalActionCallable
import io.reactivex.Completable
import io.reactivex.Single

class ProductDetailsCartMapper(
    private val  activity: CampaignOfferActions,
    cartItem: CartProduct2
) : Function1<Pair<FetchState, Int>, Completable> {

    private val cartItem: ProductWithPromotions = cartItem

    override operator fun invoke(pair: Pair<FetchState, Int>): Completable {
        val (response, currentProductQuantity) = pair
        val completableError = if (response is FetchState.Error) {
            Completable.error(response.cause)
        } else {
            Completable.complete()
        }

        // When IsFirstPageCheck rejects the quantity, the Maybe is empty and ShowOnSelect is
        // skipped, but completableError still follows through andThen.
        return Single.fromCallable(LocalActionCallable(1, currentProductQuantity))
            .filter(IsFirstPageCheck(currentProductQuantity))
            .flatMapCompletable(ShowOnSelect(activity, cartItem))
            .andThen(completableError)
    }
}

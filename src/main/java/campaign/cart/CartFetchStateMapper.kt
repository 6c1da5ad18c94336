/*
 * Turns the outcome of a product add and the following cart fetch into a completable that the
 * caller's flow waits on.
 */
package campaign.cart

import be.dralera.core.model.dto.cart.FetchState
import app.cart.gift.ProductWithPromotions

import io.reactivex.Completable
import io.reactivex.Single

/**
 * Fails with the cause of an erroneous fetch state, otherwise goes on with the updated quantity of the product.
 */
class CartFetchStateMapper(
    private val cartUseCases: CartCampaignUseCases,
    private val cartQuery: ProductWithPromotions
) : (Pair<FetchState, Int?>) -> Completable {

    override operator fun invoke(fetchState: Pair<FetchState, Int?>): Completable = with(fetchState) {
        // Only FetchState.Error fails; every other state counts as success.
        val fetchStateCompletable: Completable = when (first) {
            is FetchState.Error -> Completable.error((first as FetchState.Error).cause)
            else -> Completable.complete()
        }
        val quantity = second
        // andThen runs the save only after the state check completes, so an error state skips it;
        // for example, quantity 2 saves the product code, while 0 or null completes with nothing
        // saved.
        fetchStateCompletable.andThen(
            Single.fromCallable { quantity }.filter { quantity != null && quantity > 0 }.flatMapCompletable { cartUseCases.saveLocallyAddedProductUseCase.execute(cartQuery.mainData.code) }
        )
    }
}

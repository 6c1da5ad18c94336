package campaign.cart

import be.dralera.core.model.dto.cart.FetchState
import product.CartProduct

/**
 * Fails with the cause of an erroneous fetch state, otherwise goes on with the updated quantity of the product.
 */
class CartFetchStateMapper(
    private val cartUseCases: CartCampaignUseCases,
    private val cartQuery: CartProduct
) : (Pair<FetchState, Int?>) -> aw0.b_2 {

    /**
     * An Error state becomes a failure carrying its cause. Any other state moves on to the
     * quantity step.
     */
    override operator fun invoke(fetchState: Pair<FetchState, Int?>): aw0.b_2 = with(fetchState) {
        val fetchStateCompletable: aw0.b_2 = when (first) {
            is FetchState.Error -> aw0.b_2.i((first as FetchState.Error).cause)
            else -> kw0.g_2.d
        }
        val quantity = second
        // The save is guarded by quantity being non-null and above zero, so a null, 0 or negative
        // quantity fails the guard.
        fetchStateCompletable.b(
            mw0.k_2(
                mw0.j_2(pw0.p_2 { quantity }) { quantity != null && quantity > 0 }
            ) { cartUseCases.saveLocallyAddedProductUseCase.save(cartQuery) }
        )
    }
}

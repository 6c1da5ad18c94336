package campaign.cart

import be.dralera.core.model.dto.cart.FetchState

class LocalActionCartFlow(private val store: CartCampaignUseCases) : (Int) -> Any? {
    override fun invoke(localAction: Int): Any? {
        // Fetch states are filtered with FetchCompletePredicate, then each one is paired with this
        // localAction.
        val fetchStates: aw0.r_2<Pair<FetchState, Boolean>> = mr0.b_2.D(store.observeFetchCart)
        return pw0.s_2(
            ow0.p_2(ow0.s_2(fetchStates, FetchCompletePredicate), null),
            LocalActionPairMapper(localAction)
        )
    }
}

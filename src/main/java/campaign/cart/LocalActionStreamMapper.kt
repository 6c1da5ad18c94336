package campaign.cart

/**
 * Reads the cart via userCartHelper, then hands the result to fetchCartUseCase for the given
 * localAction.
 */
class LocalActionStreamMapper(private val store: CartCampaignUseCases) : (Int) -> Any? {
    override fun invoke(localAction: Int): Any? {
        return pw0.k_2(
            pw0.s_2(store.userCartHelper.fetch(), FetchRequestSyncMapper),
            FetchRequestExecutorFunction(store.fetchCartUseCase)
        ).p(localAction)
    }
}

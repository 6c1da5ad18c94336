/*
 * Fetches the cart for each observed cart request, then emits the given local action.
 */
package campaign.cart

class LocalActionStreamMapper(private val store: CartCampaignUseCases) : (Int) -> Any? {
    override fun invoke(localAction: Int): Any? {
        // The local action is emitted only after the cart source and every fetch it triggers have
        // completed, and any error skips it.
        return store.userCartHelper.observeCart().map(FetchRequestSyncMapper).flatMapCompletable(
            store.fetchCartUseCase::execute
        ).toSingleDefault(localAction)
    }
}

package campaign.cart

class SessionExpiredResetFlow(private val store: CartCampaignUseCases, private val sessionInfo: CartProduct2) : (Int) -> Any? {
    override fun invoke(unit: Int): Any? {
        // The argument is unused. Each call runs a fresh session-expiry check for this product.
        val sessionExpiredCheck: aw0.x_2<Boolean> = mr0.b_2.D(store.checkIsSessionExpiredUseCase)
        return sessionExpiredCheck.j(SessionExpiredCodeLookup(store, sessionInfo))
    }
}

package campaign.cart

class SessionExpiredCodeLookup(private val store: CartCampaignUseCases, private val sessionInfo: CartProduct2) : (Boolean) -> aw0.b_2 {
    override fun invoke(sessionExpired: Boolean): aw0.b_2 {
        // When the session has expired, startSessionUseCase is combined with the save. Otherwise
        // only the product code is saved.
        return if (sessionExpired) {
            val startSession: aw0.b_2 = mr0.b_2.D(store.startSessionUseCase)
            startSession.b(store.saveLocallyAddedProductUseCase.execute(sessionInfo.product.code))
        } else {
            store.saveLocallyAddedProductUseCase.execute(sessionInfo.product.code)
        }
    }
}

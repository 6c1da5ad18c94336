package app.productdetails

internal class ItemQuantityUpdater(private val viewModel: CampaignOfferActions) :
    (Int) -> Any? {
    /**
     * Writes the quantity into the observed campaign state and returns the result as is.
     */
    override fun invoke(quantity: Int): Any? =
        CampaignOfferActions.observeCampaignState(viewModel).toSingleDefault(quantity)
}

package app.loyalty

// Calls the view model's navigator with true.
class RefreshLoyaltyAction(private val viewModel: LoyaltyViewModel) : () -> Unit {
    override fun invoke() {
        // This 0 equals ConstantsHolder.DEFAULT_INDEX but is written literally here.
        viewModel.moreNavigator.openDeliveryMethodSelection(true, 0)
    }
}

package app.loyalty.request

/**
 * Shows loading when the form's reference data load starts; the Disposable is not used.
 */
class FormLoadSubscribeAction(private val viewModel: BaseRequestLoyaltyCardViewModel) : (Any?) -> Unit {
    override fun invoke(subscription: Any?) {
        viewModel.showLoading()
    }
}

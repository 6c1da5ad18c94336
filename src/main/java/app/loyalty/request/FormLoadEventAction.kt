package app.loyalty.request

/**
 * Hides loading when the form's reference data load ends, with data or with an error.
 */
class FormLoadEventAction(private val viewModel: BaseRequestLoyaltyCardViewModel) : (Any?, Throwable?) -> Unit {
    override fun invoke(result: Any?, error: Throwable?) {
        viewModel.hideLoading()
    }
}

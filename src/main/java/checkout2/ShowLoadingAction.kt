/*
 * Shows the view model's loading state, whatever value arrives.
 */
package checkout2

internal class ShowLoadingAction(
		val viewModel: OrderSummaryViewModel
	) : Function1<Any, Unit> {
        override fun invoke(it: Any) {
            viewModel.showLoading()
        }
    }

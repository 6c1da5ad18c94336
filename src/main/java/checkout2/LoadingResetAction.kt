/*
 * Sets the loading flag to false through postValue, whatever value arrives.
 */
package checkout2

internal class LoadingResetAction(
        val viewModel: OrderSummaryViewModel
    ) : Function1<Any, Unit> {
        override fun invoke(it: Any) {
            viewModel.isLoadingLiveData.postValue(false)
        }
    }

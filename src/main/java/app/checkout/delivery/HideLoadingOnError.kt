/*
 * Hides the view model's loading indicator on any event, success or error, ignoring both values.
 */
package app.checkout.delivery

class HideLoadingOnError(private val viewModel: DeliveryTypeBaseViewModel) : (Any?, Throwable?) -> Unit {
    override fun invoke(t1: Any?, t2: Throwable?) {
        viewModel.hideLoading()
    }
}

/*
 * Hides loading once either a value or an error arrives. Both arguments are ignored.
 */
package app.checkout.delivery

internal class OnErrorHideLoadingLambda(@JvmField val viewModel: DeliveryTypeBaseViewModel) : (Any?, Throwable?) -> Unit {
    override fun invoke(p1: Any?, p2: Throwable?) {
        val e = p2
        viewModel.hideLoading()
    }
}

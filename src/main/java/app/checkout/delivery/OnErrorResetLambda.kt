/*
 * On either outcome, a success value or an error, it only hides loading.
 */
package app.checkout.delivery

internal class OnErrorResetLambda(@JvmField val viewModel: DeliveryTypeBaseViewModel) : (Any?, Throwable?) -> Unit {
    override fun invoke(p1: Any?, p2: Throwable?) {
        val e = p2
        viewModel.hideLoading()
    }
}

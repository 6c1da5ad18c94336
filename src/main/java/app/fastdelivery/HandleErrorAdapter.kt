/*
 * Lets the view model's handleError be passed as an error callback.
 */
package app.fastdelivery

class HandleErrorAdapter(val viewModel: FastDeliveryDetailsViewModel) : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {
        viewModel.handleError(p1)
    }
}

/*
 * Forwards any error it receives to the view model's handleError, as a function.
 */
package app.checkout.delivery

internal class HandleErrorReference(
        val viewModel: DeliveryTypeBaseViewModel
) : Function1<@ParameterName(name = "error") Throwable, Unit> {
    override fun invoke(error: Throwable): Unit = viewModel.handleError(error)
}

/*
 * Function wrapper forwarding each Throwable to the view model's handleError method.
 */
package orderdetails2

class HandleEditOrderErrorRef(
    private val viewModel: OrderDetailsViewModel
) : Function1<Throwable, Unit> {

    override fun invoke(error: Throwable) {
        viewModel.handleError(error)
    }
}

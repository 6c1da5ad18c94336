/*
 * Function wrapper passing each Throwable unchanged to the view model's handleError.
 */
package orderdetails2

class HandleErrorRef2(
    private val viewModel: OrderDetailsViewModel
) : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {
        viewModel.handleError(p1)
    }
}

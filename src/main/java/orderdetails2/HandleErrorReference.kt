/*
 * A function object that hands each throwable to the view model's handleError.
 */
package orderdetails2

internal class HandleErrorReference(private val viewModel: OrderDetailsViewModel) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        viewModel.handleError(throwable)
    }
}

/*
 * Forwards each Throwable to the view model's handleError as a function object.
 */
package listdetails

class HandleErrorRef(private val viewModel: ListDetailsViewModel) :
    (Throwable) -> Unit {

    override fun invoke(it: Throwable): Unit = viewModel.handleError(it)
}

/*
 * Function object that forwards each Throwable to the list details view model's handleError.
 */
package listdetails

internal class HandleErrorReference(private val listDetailsViewModel: ListDetailsViewModel) :
    (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        listDetailsViewModel.handleError(it)
    }
}

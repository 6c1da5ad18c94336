/*
 * Function value that forwards each Throwable it receives to the given view model's handleError.
 */
package productlisting

/**
 * Function reference to [ProductListingViewModel.handleError].
 */
internal class ViewModelErrorHandler(private val receiver: ProductListingViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        receiver.handleError(error)
    }
}

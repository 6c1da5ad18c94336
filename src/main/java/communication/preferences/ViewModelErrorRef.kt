/*
 * Routes update errors into the view model's retry error handler.
 */
package communication.preferences

class ViewModelErrorRef(val viewModel: SelroRelViewModel) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        viewModel.handleError(throwable)
    }


}

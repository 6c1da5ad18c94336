/*
 * Forwards a failed request's throwable to the view model's handleError.
 */
package tallerio

class ErrorFunction(val viewModel: TallerioViewModel) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        viewModel.handleError(throwable)
    }
}

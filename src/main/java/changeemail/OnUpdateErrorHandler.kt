/*
 * Hides the loading indicator on any error. The throwable is ignored.
 */
package changeemail

class OnUpdateErrorHandler(private val viewModel: ChangeEmailViewModel) : Function1<Throwable, Unit> {

    override fun invoke(it: Throwable) {
        viewModel.hideLoading()
    }
}

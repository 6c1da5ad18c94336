/*
 * Error callback that ignores the throwable and always shows the generic error item in a dialog.
 */
package zalvonex

class ErrorHandler(val viewModel: ZalvoNexViewModel) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        val model = viewModel
        model.alertMessageNavigator.showErrorDialog(model.genericErrorItem)
    }
}

/*
 * Calls showLoading on the view model and ignores the received argument.
 */
package app.envconfig

internal class ResultRefreshHandler(private val viewModel: EnvironmentViewModel) : Function1<Any?, Unit> {
    override fun invoke(disposable: Any?) { viewModel.showLoading() }
}

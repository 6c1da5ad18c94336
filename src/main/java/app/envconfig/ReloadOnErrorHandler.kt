package app.envconfig

/**
 * Hides the loading state when an error arrives.
 */
internal class ReloadOnErrorHandler(private val viewModel: EnvironmentViewModel) : Function1<Any?, Unit> {
    /**
     * The error value is ignored; only the loading state changes.
     */
    override fun invoke(error: Any?) { viewModel.hideLoading() }
}

/*
 * No-argument callback that asks the view model to refresh when invoked.
 */
package selvatro.ui

internal class ErrorRetryAction(private val viewModel: SelvaTroViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.refresh()
    }
}

/*
 * Logs the view model's string form as an error when a search fails.
 */
package autosuggest

internal class SearchErrorHandler(
    private val viewModel: AutosuggestViewModel
) : (Throwable) -> Unit {
    override fun invoke(p: Throwable) {
        viewModel.log.error(viewModel.toString())
    }
}

/*
 * Records the initial page name in currentPage, ignoring empty strings so the previous value
 * stays.
 */
package app.usp

class PageUpdateHandler(private val viewModel: UspViewModel) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        if (p1.isNotEmpty()) {
            viewModel.currentPage = p1
        }
    }
}

/*
 * Forwards a search failure to the view model's retry error handler, passing null as the second
 * argument.
 */
package charity.search

class SearchErrorReporter(private val viewModel: CharitySearchViewModel2) :
    Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {
        viewModel.retryErrorHandler.handle(p1, null)
    }
}

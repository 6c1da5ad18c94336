/*
 * Stores each received string as the presenter's current search query value.
 */
package home3

class SearchQueryUpdater(private val viewModel: HomePresenter) : Function1<String, Unit> {
    override fun invoke(s: String) {
        viewModel.searchQuery.setValue(s)
    }
}

/*
 * Opens the cards screen through the presenter's tab navigation and passes the flag on unchanged.
 */
package home3

class ShowBooleanLambda(private val viewModel: HomePresenter) : (Boolean) -> Unit {

    override operator fun invoke(p1: Boolean) {
        viewModel.homeTabsNavigation.openCardsScreen(p1)
    }
}

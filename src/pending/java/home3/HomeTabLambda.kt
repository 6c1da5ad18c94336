/*
 * Switches the current page to Home, then opens the empty scan screen with the given flag.
 */
package home3

class HomeTabLambda(private val viewModel: HomeViewModel) : (Boolean) -> Unit {

    override operator fun invoke(p1: Boolean) {
        viewModel.setCurrentPage("Home")
        viewModel.tabsNavigation.openEmptyScanScreen(p1)
    }
}

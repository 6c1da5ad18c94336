/*
 * Routes a navigation result by its flag and by the first number of its trigger to the points
 * dashboard, the plus card, or the More menu.
 */
package home3

class MoreNavigationHandler(
    val viewModel: HomeViewModel
) : Function1<Pair<Boolean, Triple<Int, *, *>>, Unit> {
    override fun invoke(result: Pair<Boolean, Triple<Int, *, *>>) {
        val isArticle = result.first
        val trigger = result.second
        // Only a true flag with trigger 1 or 2 takes a special path; false, or any other number,
        // ends in the More menu.
        if (isArticle && trigger.first == 1) {
            viewModel.homeNavigation.openPointsDashboard()
        } else if (isArticle && trigger.first == 2) {
            viewModel.setCurrentPage("More")
            viewModel.openPlusCard("My advantages")
        } else {
            viewModel.setCurrentPage("More")
            viewModel.moreNavigator.openMoreMenu()
        }
    }
}

/*
 * Turns list analytics data into the unauthorized add-to-list dialog by picking the action the
 * dialog will hold.
 */
package home3

import be.dralera.core.data.analytics.ObneTiaData

class AnalyticsDispatchLambda(private val viewModel: HomePresenter, private val addToList: Boolean,
) : (ObneTiaData) -> Unit {

    /**
     * Shows the unauthorized add-to-list dialog with the matching list action.
     */
    override operator fun invoke(p1: ObneTiaData) {
        // A true addToList picks ProductListingViewModel; otherwise it picks ObneTiaLambda, which
        // sends the data to login navigation as event 889.
        val navigationAction: () -> Unit = if (addToList) {
            ProductListingViewModel(
                viewModel,
                p1
            )
        } else {
            ObneTiaLambda(
                viewModel,
                p1
            )
        }
        // Nothing navigates here, because the chosen action is only handed to the dialog.
        viewModel.showUnauthorizedAddToListDialog(navigationAction)
    }
}

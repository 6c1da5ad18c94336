/*
 * Routes a link action by its integer code. Codes 1 and 2 go to the action navigator along with
 * the link. Any other code opens the link directly and then hands a NoLinkNavigation to the
 * interactor's linkEvents.
 */
package home3

import app.navigation16.LinkNavigation
import app.navigation16.NoLinkNavigation

class HandleActionLambda(val viewModel: HomeViewModel) : (Pair<LinkNavigation, Int>) -> Unit {
    override fun invoke(action: Pair<LinkNavigation, Int>) {
        val link = action.first
        val intValue = action.second
        if (intValue != 1 && intValue != 2) {
            // With any other code, a NoLinkNavigation does nothing: (NoLinkNavigation, 0) neither
            // opens a link nor navigates.
            if (link !is NoLinkNavigation) {
                viewModel.openLink(link)
                viewModel.interactor.linkEvents.c(NoLinkNavigation())
            }
        } else {
            viewModel.actionNavigator.navigate(intValue, link)
        }
    }
}

/*
 * Pushes the view model's last opened step onto the page stack; while redirectId is null nothing
 * is pushed.
 */
package checkout4

import be.dralera.core.model.dto.checkout.RedirectionInfo.Redirect

class PageStackRedirectHandler(private val viewModel: CheckoutViewModel) : (Redirect) -> Unit {

    override fun invoke(redirect: Redirect) {
        viewModel.redirectId?.let { lastRedirect ->
            viewModel.pageStackManager.push(lastRedirect)
        }
    }
}

/*
 * Forwards each redirect to the view model's openRedirect, so it can serve as a redirect callback
 * or observer.
 */
package app.checkout.delivery

import be.dralera.core.model.dto.checkout.RedirectionInfo

class RedirectionHandler(private val viewModel: DeliveryTypeBaseViewModel) : (RedirectionInfo.Redirect) -> Unit {
    override fun invoke(p1: RedirectionInfo.Redirect) {
        viewModel.openRedirect(p1)
    }
}

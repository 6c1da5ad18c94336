/*
 * Passes each RedirectionInfo.Redirect it receives to the view model's openRedirect, unchanged.
 */
package app.checkout.delivery

import be.dralera.core.model.dto.checkout.RedirectionInfo

internal class RedirectionHandler2(
    @JvmField
    val viewModel: DeliveryTypeBaseViewModel,
) : (RedirectionInfo.Redirect) -> Unit {
    override fun invoke(p1: RedirectionInfo.Redirect) {
        viewModel.openRedirect(p1)
    }
}

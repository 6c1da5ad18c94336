/*
 * Sets redirectLiveData to Redirect(0, true); LiveData's value setter must run on the main thread.
 */
package app.checkout.delivery

import be.dralera.core.model.dto.checkout.RedirectionInfo

class SetRedirectAction(private val viewModel: DeliveryTypeBaseViewModel) : () -> Unit {
    override fun invoke() { viewModel.redirectLiveData.value = RedirectionInfo.Redirect(0, true) }
}

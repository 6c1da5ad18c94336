/*
 * Waits for observeCheckoutDefaults to complete, then emits the incoming covering result
 * unchanged. An error from observeCheckoutDefaults becomes the error of the returned Single.
 */
package app.checkout.delivery

import be.dralera.core.model.dto.timeslotreservation.PostcodeCoveringResult

internal class PostcodeResultMapper(@JvmField val viewModel: CheckoutRepository) : (PostcodeCoveringResult) -> Any {
    override fun invoke(it: PostcodeCoveringResult): Any {
        val result = it
        return viewModel.checkoutDefaultsService.observeCheckoutDefaults().toSingleDefault(result)
    }
}

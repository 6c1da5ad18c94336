/*
 * For a postcode covering result, reloads the checkout summary of the stored cart, passing 1 as
 * the second argument. It then emits the same result once that load completes. If the load fails,
 * the returned Single fails instead.
 */
package app.checkout.delivery

import be.dralera.core.model.dto.cart.UserCart
import be.dralera.core.model.dto.timeslotreservation.PostcodeCoveringResult
import io.reactivex.Single

internal class PostcodeCoveringMapper(
    @JvmField
    val viewModel: CheckoutRepository,
    @JvmField
    val userCart: UserCart,
) : (PostcodeCoveringResult) -> Single<PostcodeCoveringResult> {
    override fun invoke(it: PostcodeCoveringResult): Single<PostcodeCoveringResult> {
        val result = it
        val cart = userCart
        return viewModel.loadCheckoutSummary(cart, 1).toSingleDefault(result)
    }
}

package app.cart3

import app.cart.facade.CartRepository
import app.checkout2.UseCase
import javax.inject.Inject

class OrderCartFetch @Inject constructor(
    private val cartRepository: CartRepository
) : UseCase<Any?, OrderCartFetch.Params> {

    /**
     * nutriScoreBannerInfo may be null and is passed through unchanged.
     */
    override fun execute(params: Params): Any? {
        return cartRepository.fetchCartSummary(
            params.orderId,
            params.nutriScoreBannerInfo
        )
    }

    data class Params(
        val orderId: String,
        val nutriScoreBannerInfo: ImageInformation?
    )
}

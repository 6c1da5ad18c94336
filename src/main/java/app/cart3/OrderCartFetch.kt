package app.cart3

import app.cart.facade.CartRepository
import app.checkout2.UseCase
import be.dralera.core.model.retrofit.response.score.NutriScoreBannerResponse
import io.reactivex.Completable
import javax.inject.Inject

class OrderCartFetch @Inject constructor(
    internal val cartRepository: CartRepository
) : UseCase<Any?, OrderCartFetch.Params> {

    /**
     * Stores the banner on the order's cart; without banner info there is nothing to store and
     * this completes at once.
     */
    override fun execute(params: Params): Any? {
        return params.nutriScoreBannerInfo?.let {
            cartRepository.saveNutriScoreBanner(
                params.orderId,
                it
            )
        } ?: Completable.complete()
    }

    data class Params(
        val orderId: String,
        val nutriScoreBannerInfo: NutriScoreBannerResponse?
    )
}

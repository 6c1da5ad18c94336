/*
 * Sends the given codes to the promo data source for expired-promo removal on the user's cart,
 * then saves the same codes in the cart repository. The request is built from the observed cart's
 * customer id, cart id and the code list, and the cart update is subscribed to only after the
 * removal completes.
 */
package app.promo2

import app.cart.facade.CartRepository
import app.cart4.CartSource
import app.checkout2.UseCase
import app.di.factories.PromoDataSource
import be.dralera.core.model.dto.cart.UserCart
import be.dralera.core.model.retrofit.request.ManagePromoListRequest
import io.reactivex.Completable
import javax.inject.Inject

/**
 * UseCase which handles a list of promo codes.
 *
 * Sends the codes for the user's cart, then updates the cart's promo codes.
 */
@Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
class ManagePromoListUseCase @Inject constructor(
    private val promoRepository: PromoDataSource,
    private val cartRepository: CartRepository,
    private val cartHelper: CartSource
) : UseCase<Completable, List<String>> {

    /**
     * updatePromoCodes(params) is called when the chain is built, but andThen subscribes to it
     * only after removeExpiredPromos completes. An error from the cart or the removal ends the
     * chain without that subscription.
     */
    override fun execute(params: List<String>): Completable {
        return cartHelper.observeCart()
            .map(ManagePromoListRequestFactory(params))
            .flatMapCompletable { request ->
                promoRepository.removeExpiredPromos(request)
            }
            .andThen(cartRepository.updatePromoCodes(params))
    }

    /**
     * Keeps the caller's list, so the request and the later cart update get the same codes.
     */
    private class ManagePromoListRequestFactory(
        private val promoCodes: List<String>,
    ) : (UserCart) -> ManagePromoListRequest {
        override fun invoke(cart: UserCart): ManagePromoListRequest {
            return ManagePromoListRequest(
                cart.customerId,
                cart.cartId,
                promoCodes
            )
        }
    }
}

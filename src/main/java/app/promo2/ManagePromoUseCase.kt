/*
 * Handles one promo code by sending a removal request built from the observed cart's customer id,
 * cart id and the code. Once that completes, it stores the code in the cart repository. Unlike the
 * list version, it extends ServerErrorTranslator and overrides execute from it.
 */
package app.promo2

import app.cart.facade.CartRepository
import app.cart3.ServerErrorTranslator
import app.cart4.CartSource
import app.di.factories.PromoDataSource
import be.dralera.core.model.dto.cart.UserCart
import be.dralera.core.model.retrofit.request.ManagePromoRequest
import io.reactivex.Completable
import javax.inject.Inject

/**
 * UseCase which handles a single promo code.
 *
 * Sends the code for the user's cart, then updates the cart's promo code.
 */
@Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
class ManagePromoUseCase @Inject constructor(
    private val promoRepository: PromoDataSource,
    private val cartRepository: CartRepository,
    private val cartHelper: CartSource
) : ServerErrorTranslator<Completable, String>() {

    /**
     * updatePromoCode(params) is created while the chain is assembled but subscribed to only after
     * removePromo completes. Any upstream error skips it.
     */
    override fun execute(params: String): Completable {
        return cartHelper.observeCart()
            .map(ManagePromoRequestFactory(params))
            .flatMapCompletable { request ->
                promoRepository.removePromo(request)
            }
            .andThen(cartRepository.updatePromoCode(params))
    }

    private class ManagePromoRequestFactory(
        private val params: String,
    ) : (UserCart) -> ManagePromoRequest {
        /**
         * Each cart emission gets its own request with the same captured code.
         */
        override fun invoke(cart: UserCart): ManagePromoRequest {
            return ManagePromoRequest(
                cart.customerId,
                cart.cartId,
                params
            )
        }
    }
}

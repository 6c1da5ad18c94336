/*
 * Requests the expired promotions for one cart, identified by its customer and cart ids, and maps
 * the response with ExpiredPromotionsMapFunction. ExpiredCodesCheckFunction then receives that
 * list, and an empty list lets the check complete.
 */
package app.promo2

import be.dralera.core.model.dto.cart.UserCart
import be.dralera.core.model.retrofit.request.ExpiredPromotionsRequest
import be.dralera.data.cart.entity.promotion.ExpiredPromoCode
import io.reactivex.Single

/**
 * Requests the expired promotions of the given cart and maps them to expired promo codes.
 */
internal class UserCartExpiredPromotionsFunction(
    private val useCase: ExpiredPromoCodesUseCase
) : (UserCart) -> Single<List<ExpiredPromoCode>> {

    override fun invoke(userCart: UserCart): Single<List<ExpiredPromoCode>> {
        return useCase.promoRepository
            .getExpiredPromotions(
                ExpiredPromotionsRequest(
                    userCart.customerId,
                    userCart.cartId
                )
            )
            .map(ExpiredPromotionsMapFunction(useCase))
    }
}

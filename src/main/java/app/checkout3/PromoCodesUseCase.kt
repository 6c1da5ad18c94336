package app.checkout3

import promo.PromoCode
import io.reactivex.Flowable
import javax.inject.Inject
import app.checkout2.UseCase
import app.cart.facade.CartRepository

class PromoCodesUseCase @Inject constructor (private val cartRepository: CartRepository) :
    UseCase<Flowable<List<PromoCode>>, Void?> {
    override fun execute(input: Void?): Flowable<List<PromoCode>> {
        // Each emission of the applied coupon codes becomes a list of promo codes.
        return cartRepository.getCouponCodes().map (PromoCodeMapper.INSTANCE)
    }
}

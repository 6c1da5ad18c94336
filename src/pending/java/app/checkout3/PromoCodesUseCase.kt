package app.checkout3

import promo.PromoCode
import io.reactivex.Single
import javax.inject.Inject
import app.checkout2.UseCase
import app.cart.facade.CartRepository

class PromoCodesUseCase @Inject constructor (private val cartRepository: CartRepository) :
    UseCase<Single<List<List<PromoCode>>>, Void?> {
    override fun execute(input: Void?): Single<List<List<PromoCode>>> {
        // toList emits once, after the source completes, with one inner list per emission.
        return cartRepository.getCouponCodes().map (PromoCodeMapper.INSTANCE).toList()
    }
}

/*
 * Wraps each coupon code string in a PromoCode, keeping the order, through one shared stateless
 * instance.
 */
package app.checkout3

import promo.PromoCode

class PromoCodeMapper private constructor() : Function1<List<String>, List<PromoCode>> {
    override fun invoke(promoCodes: List<String>): List<PromoCode> {
        return promoCodes.map { PromoCode(it) }
    }

    companion object {
        val INSTANCE = PromoCodeMapper()
    }
}

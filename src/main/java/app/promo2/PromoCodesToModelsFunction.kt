package app.promo2

import promo.PromoCode

/**
 * Wraps each promo code string in a [PromoCode].
 */
internal object PromoCodesToModelsFunction : (List<String>) -> List<PromoCode> {
    override fun invoke(promoCodes: List<String>): List<PromoCode> {
        // Order and duplicates are kept; an empty list stays empty.
        return promoCodes.map { PromoCode(it) }
    }
}

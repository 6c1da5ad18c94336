package promo

import be.dralera.my.R
import purchase.HostRowDelegate
import purchase.PurchaseHost

/**
 * Promotion rows of the cart: the host alone gives the promo code row (PromoCode, type 1); with an
 * Int, whose value is not read, the promotion line of the payment summary (type 396).
 */
class PromoDelegate private constructor(rowType: Int, layoutRes: Int, host: PurchaseHost) :
    HostRowDelegate(rowType, layoutRes, host) {

    constructor(host: PurchaseHost) : this(PROMO_CODE, R.layout.item_promo_code, host)

    constructor(host: PurchaseHost, variant: Int) :
        this(SUMMARY_PROMOTION, R.layout.item_payment_summary_promotion, host)

    companion object {
        const val PROMO_CODE = 1
        const val SUMMARY_PROMOTION = 396
    }
}

package app.drarivio.activation

import app.offers2.ZenreTor2

/**
 * Callbacks for one coupon being selected or dismissed.
 */
interface CouponEventListener {
    fun onItemSelected(coupon: ZenreTor2)
    fun onItemDismissed(coupon: ZenreTor2)
}

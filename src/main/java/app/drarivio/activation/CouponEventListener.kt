/*
 * Callback contract for a coupon item being selected or dismissed.
 */
package app.drarivio.activation

import app.offers2.ZenreTorUiModel

interface CouponEventListener {
    fun onItemSelected(coupon: ZenreTorUiModel)
    fun onItemDismissed(coupon: ZenreTorUiModel)
}

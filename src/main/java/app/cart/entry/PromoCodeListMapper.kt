/*
 * Collects the cart's applied promotion code and voucher code into a list, and tags each one with
 * the cart guid, or an empty string when the guid is missing.
 */
package app.cart.entry

import be.dralera.data.cart.entity.cart.FullCartResponse
import cart.AppliedPromoCode
import mapping.Mapper
import java.util.ArrayList
import javax.inject.Inject

class PromoCodeListMapper @Inject constructor() :
    Mapper<FullCartResponse, ArrayList<AppliedPromoCode>> {
    override fun map(param: FullCartResponse): ArrayList<AppliedPromoCode> {
        return extractPromoCodes(param)
    }

    private fun extractPromoCodes(fullCartResponse: FullCartResponse): ArrayList<AppliedPromoCode> {
        // The result holds zero, one or two items: the promotion code first, then the voucher
        // code. A null code adds nothing.
        val appliedPromoCodes = ArrayList<AppliedPromoCode>()
        val promoVoucherData = fullCartResponse.promoVoucherData

        val appliedPromoCode = promoVoucherData.promotionCode?.let {
            AppliedPromoCode(
                cartId = fullCartResponse.guid.orEmpty(),
                code = it,
            )
        }
        if (appliedPromoCode != null) {
            appliedPromoCodes.add(appliedPromoCode)
        }
        val appliedVoucherCode = promoVoucherData.voucherCode?.let {
            AppliedPromoCode(
                cartId = fullCartResponse.guid.orEmpty(),
                code = it
            )
        }
        if (appliedVoucherCode != null) {
            appliedPromoCodes.add(appliedVoucherCode)
        }

        return appliedPromoCodes
    }
}

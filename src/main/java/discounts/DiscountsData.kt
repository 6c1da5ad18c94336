/*
 * Bundles the voucher, empties and burn-points rows of the discounts section into one value.
 */
package discounts

import app.vouchers.VoucherRow

data class DiscountsData(
        val vouchers: VoucherRow,
        val empties: Empties,
        val burnPointsCheckout: BurnPointsCheckout
)

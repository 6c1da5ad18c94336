package discounts

/**
 * Holds formatted voucher, empties and wallet amounts for display, with flags that decide whether
 * empties and vouchers show.
 */
data class DiscountInfo(
        val vouchersQuantity: Int,
        val vouchersFormattedPrice: String?,
        val emptiesPriceFormatted: String?,
        val appliedEmpties: String?,
        val digitalWalletFormattedPrice: String?,
        val showEmpties: Boolean,
        val showVouchers: Boolean
)

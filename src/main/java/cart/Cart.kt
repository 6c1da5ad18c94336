/*
 * Carries one cart snapshot as plain values; nothing here computes or checks any field.
 */
package cart

/**
 * Only id, code, lastUpdate and minimumAmountSpend must be supplied; every other field has a
 * default, and isMinimumSpendReached is stored as given rather than derived from subTotal and
 * minimumAmountSpend.
 */
data class Cart(
    val id: String,
    val code: String,
    val currency: String = "",
    val totalPrice: Double = 0.0,
    val subTotal: Double = 0.0,
    val miniCartSubTotal: String = "",
    val totalPoints: Int = 0,
    val specialActionsPoints: Int = 0,
    val lastUpdate: Long,
    val minimumAmountSpend: Double,
    val nutriPlusBalance: Double = 0.0,
    val nutriType: String = "",
    val appliedVouchersQuantity: Int? = null,
    val appliedVouchersFormattedValue: String? = null,
    val superPlusCreditAmount: Double = 0.0,
    val isAmended: Boolean = false,
    val isMinimumSpendReached: Boolean = false,
    val digitalWalletCurrentBalance: String = "",
    val boostConnectTierPercent: Int = 0,
    val nutriplusTierPercent: Int = 0,
    val currentMonth: String = "",
    val previousOrderCode: String = ""
)

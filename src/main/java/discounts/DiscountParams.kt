/*
 * Two flags telling which discount types, empties and vouchers, are enabled.
 */
package discounts

data class DiscountParams(val isEmptiesEnabled: Boolean, val isVoucherEnabled: Boolean)

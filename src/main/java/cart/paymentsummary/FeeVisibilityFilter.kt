/*
 * Predicate choosing which prices become fee rows. Only types present in feeIdsByType pass, and
 * never type 16.
 */
package cart.paymentsummary

import cart.CartPrice

class FeeVisibilityFilter(private val mapper: PaymentFeeMapper, private val params: PaymentFeeMapper.Params) : Function1<CartPrice, Boolean> {

    override fun invoke(cartPrice: CartPrice): Boolean {
        val str = params.dispatchType
        val isIbiza = params.isIbiza
        val value = cartPrice.value
        val type = cartPrice.type
        if (isIbiza) {
            // With Ibiza, a zero value survives only for type 8 with HOME_DELIVERY. For example, a
            // zero type 9 fee returns false.
            if (value != 0.0 || type != 8 || str != "HOME_DELIVERY") {
                if (value == 0.0) {
                    return false
                }
            }
        } else {
            // Otherwise a zero fee survives only for type 21 with HOME_DELIVERY, or for types
            // other than 21 and 23 with FAST_DELIVERY.
            val hideWhenFree: Boolean = if (type == 21) str != "HOME_DELIVERY" else type == 23 || str != "FAST_DELIVERY"
            if (value == 0.0 && hideWhenFree) return false
        }
        return mapper.feeIdsByType.containsKey(type) && type != 16
    }
}

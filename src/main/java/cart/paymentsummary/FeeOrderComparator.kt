/*
 * Orders fee prices by their position in PaymentFeeMapper.feeIdsByType. getValue throws for an
 * unknown type, so only filtered prices may be compared.
 */
package cart.paymentsummary

import cart.CartPrice

class FeeOrderComparator(private val mapper: PaymentFeeMapper) : Comparator<CartPrice> {

    override fun compare(price1: CartPrice, price2: CartPrice): Int {
        val type1 = mapper.feeIdsByType.getValue(price1.type)
        val type2 = mapper.feeIdsByType.getValue(price2.type)
        return compareValues(type1, type2)
    }
}

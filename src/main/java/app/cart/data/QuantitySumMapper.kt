/*
 * Sums cart entry quantities, counting "kept" entries by available quantity rounded down to whole
 * packages.
 */
package app.cart.data

import cart.FullCartEntry

class QuantitySumMapper : (List<FullCartEntry>) -> Int {
    override fun invoke(entries: List<FullCartEntry>): Int {
        return entries.sumOf { entry ->
            if (entry.cartEntry.state == "kept") {
                // Only whole packages of the available quantity are counted
                val available = entry.missingEntry?.availableQuantity ?: 0
                val size = entry.product.selectedPackageSize
                // Example: 7 available with package size 3 gives 6; a missing missingEntry gives
                // 0, and package size 0 makes % throw ArithmeticException.
                available - (available % size)
            } else {
                entry.cartEntry.quantity
            }
        }
    }

    companion object {
        val QUANTITY_SUM = QuantitySumMapper()
    }
}

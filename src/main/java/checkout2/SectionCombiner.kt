/*
 * Merges empties, voucher and burn-points values into DiscountsData by parameter name. A null in
 * any argument throws NullPointerException.
 */
package checkout2

import discounts.BurnPointsCheckout
import discounts.DiscountsData
import discounts.Empties
import app.vouchers.VoucherRow

internal object SectionCombiner : Function3<Empties?, VoucherRow?, BurnPointsCheckout?, DiscountsData> {
    override fun invoke(first: Empties?, second: VoucherRow?, third: BurnPointsCheckout?): DiscountsData {
        return DiscountsData(vouchers = second!!, empties = first!!, burnPointsCheckout = third!!)
    }
}

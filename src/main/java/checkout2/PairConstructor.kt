/*
 * Stateless singleton that joins an empties value and a voucher row into one Pair.
 */
package checkout2

import discounts.Empties
import app.vouchers.VoucherRow

object PairConstructor : (Empties, VoucherRow) -> Pair<Empties, VoucherRow> {
    override fun invoke(empties: Empties, row: VoucherRow) = Pair(empties, row)
}

/*
 * Shows an empties value and a voucher row in the order summary. It starts a delayed transition on
 * the fragment's root view so the change animates, then passes both items to the summary adapter's
 * update as one two-item list.
 */
package checkout2

import android.view.ViewGroup

import discounts.Empties
import app.vouchers.VoucherRow
import basketsummary.BasketSummaryAdapter
import androidx.transition.TransitionManager as TransitionUtils

import java.util.ArrayList

class CartPairConsumer(
    private val fragment: OrderSummaryFragment
) : (Pair<Empties, VoucherRow>) -> Unit {
    override fun invoke(pair: Pair<Empties, VoucherRow>) {
        val binding = fragment.binding
        TransitionUtils.beginDelayedTransition(
            binding.root as ViewGroup,
            null
        )
        (fragment.summaryAdapter as BasketSummaryAdapter).update(ArrayList(listOf(pair.first, pair.second)))
    }
}

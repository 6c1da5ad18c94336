/*
 * Puts the burn-points checkout part of incoming discounts data into the order summary. It starts
 * a delayed transition on the fragment root so the change animates, wraps that one item in a new
 * list, and passes the list to the summary adapter's update.
 */
package checkout2

import android.view.ViewGroup

import discounts.BurnPointsCheckout
import discounts.DiscountsData
import basketsummary.BasketSummaryAdapter
import androidx.transition.TransitionManager as TransitionUtils

import java.util.ArrayList

class DiscountsConsumer(
    private val fragment: OrderSummaryFragment
) : (DiscountsData) -> Unit {
    override fun invoke(discounts: DiscountsData) {
        val binding = fragment.binding
        TransitionUtils.beginDelayedTransition(
            binding.root as ViewGroup,
            null
        )
        val burnPointsCheckout: BurnPointsCheckout = discounts.burnPointsCheckout
        val arrayList = ArrayList<BurnPointsCheckout>()
        arrayList.add(burnPointsCheckout)
        (fragment.summaryAdapter as BasketSummaryAdapter).update(arrayList)
    }
}

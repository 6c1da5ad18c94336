/*
 * Each mode's handler is bracketed by the Dynatrace onClickEnter and onClickExit calls, so the
 * click is closed even when the contract call throws.
 */
package app.cart.ui

import android.view.View
import com.dynatrace.android.callback.Callback

/**
 * Mode 0 opens the product; any other mode removes the unavailable product (the row's trash
 * button).
 */
internal class ProductEditClickListener(
    private val holder: PotentialPromotionViewHolder,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                Callback.onClickEnter(view)
                try {
                    // Unlike the other branch, a missing bound item throws a NullPointerException
                    // here; the finally block still runs onClickExit.
                    val product = holder.binding.item!!
                    holder.productActionContract.onItemClicked(product)
                } finally {
                    Callback.onClickExit()
                }
            }
            else -> {
                Callback.onClickEnter(view)
                try {
                    // With no bound item, nothing is reported to the unavailable-product contract.
                    holder.binding.item?.let {
                        holder.unavailableProductContract.onStatusChanged(it)
                    }
                } finally {
                    Callback.onClickExit()
                }
            }
        }
    }
}

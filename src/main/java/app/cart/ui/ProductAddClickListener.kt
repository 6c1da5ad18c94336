/*
 * Click handler for a promotion row. Mode 0 passes the bound item and its adapter position to the
 * keep-button listener. Any other mode toggles the item on through the product action contract.
 */
package app.cart.ui

import android.view.View
import com.dynatrace.android.callback.Callback

internal class ProductAddClickListener(
    private val holder: PotentialPromotionViewHolder,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                Callback.onClickEnter(view)
                try {
                    // A row with no bound item ignores the click in both modes.
                    holder.binding.item?.let {
                        val index = holder.bindingAdapterPosition
                        holder.onKeepButtonClickListener.invoke(it, index)
                    }
                } finally {
                    // The finally block pairs every onClickEnter with onClickExit, even if the
                    // callback throws.
                    Callback.onClickExit()
                }
            }
            else -> {
                Callback.onClickEnter(view)
                try {
                    holder.binding.item?.let {
                        holder.productActionContract.onItemToggled(it, true)
                    }
                } finally {
                    Callback.onClickExit()
                }
            }
        }
    }
}

/*
 * Handles a click by kind: kind 0 passes the holder's bound item to unavailableProductContract and
 * skips the call when no item is bound; every other kind shows the promo booster tooltip.
 */
package app.cart.ui

import android.view.View
import be.dralera.feature.cart.R

class ProductActionClickListener(
  private val holder: PotentialPromotionViewHolder,
  private val kind: Int
) : View.OnClickListener {
  override fun onClick(v: View?) {
    when (kind) {
      0 -> {
        val item = holder.binding.item
        if (item != null) {
          holder.unavailableProductContract.onDataReceived(item)
        }
      }
      else -> {
        // The view must be non-null here, because the tooltip is anchored on it.
        val viewContext = v!!.context
        PotentialPromotionViewHolder.showTooltip(
          v,
          viewContext.getString(
            R.string.product_promo_booster_tooltip_message
          )
        )
      }
    }
  }
}

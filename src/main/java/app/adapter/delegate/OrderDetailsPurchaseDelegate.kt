/*
 * Builds order-details purchase rows under view type 1117. It inflates an ExpandableSummaryBinding
 * layout and wraps it in GenericViewHolder, which makes it type 2 and binds PurchaseDetails
 * through setSummaryItem.
 */
package app.adapter.delegate

import app.perf.log.inflateBinding
import android.view.ViewGroup
import app.ui.binding2.ExpandableSummaryBinding
import cart.rows.PurchaseDetails
import ui.databinding.bindHolder
import delegates.BaseItemDelegate
import viewholder.BaseProductViewHolder
import be.dralera.my.R
import java.util.ArrayList

class OrderDetailsPurchaseDelegate :
    BaseItemDelegate<PurchaseDetails, GenericViewHolder>(1117) {

    /**
     * This flag is always true and goes into the binding under variable 96 once per holder.
     */
    private val enabled = true

    override fun createViewHolder(
        parent: ViewGroup,
        mainList: ArrayList<*>,
    ): BaseProductViewHolder<*> {
        val binding = parent.inflateBinding<ExpandableSummaryBinding>(R.layout.item_order_details_purchase_details
        )
        val holder = GenericViewHolder(binding)
        binding.bindHolder(60, holder)
        binding.setVariable(96, enabled)
        return holder
    }
}

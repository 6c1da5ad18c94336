/*
 * Builds the holder for purchase-details rows registered under view type 1117. It inflates the
 * cart layout, wraps it in a BindingViewHolder and fills two binding variables before any row is
 * bound.
 */
package app.adapter.delegate

import app.perf.log.inflateBinding
import android.view.ViewGroup
import app.adapter.BindingViewHolder
import app.ui.binding2.CartPurchaseDetailsBinding
import cart.rows.PurchaseDetails
import ui.databinding.bindHolder
import delegates.BaseItemDelegate
import viewholder.BaseProductViewHolder
import be.dralera.my.R
import java.util.ArrayList

class CartPurchaseDelegate(
    private val enabled: Boolean
) : BaseItemDelegate<PurchaseDetails, BindingViewHolder>(1117) {

    override fun createViewHolder(
        parent: ViewGroup,
        mainList: ArrayList<*>,
    ): BaseProductViewHolder<*> {
        val binding = parent.inflateBinding<CartPurchaseDetailsBinding>(R.layout.item_cart_purchase_details
        )
        val holder = BindingViewHolder(binding)
        // The holder goes in under variable 60 and the constructor's flag under 96, so both are
        // set once per holder rather than on every bind.
        binding.bindHolder(60, holder)
        binding.setVariable(96, enabled)
        return holder
    }
}

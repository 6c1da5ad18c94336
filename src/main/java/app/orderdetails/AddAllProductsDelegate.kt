/*
 * Creates and binds the add-all-products row of the order details list. createViewHolder inflates
 * the row layout and wires an AddAllProductsViewHolder to the view model, which the holder sees
 * only as a MessageCallback. bindViewHolder then either just clears the holder's loading flag or
 * falls through to the base class's full bind.
 */
package app.orderdetails

import be.dralera.my.R
import orderdetails2.OrderDetailsViewModel
import orders.callbacks.MessageCallback
import order.sections.OrderHeaderSection
import viewholder.BaseProductViewHolder
import listitem.ListItem2 as ListItem
import ui.databinding.bindHolder
import delegates.BaseItemDelegate
import app.perf.log.inflateBinding
import android.view.ViewGroup
import java.util.ArrayList
import app.ui.binding2.ProgressButtonBindingBase

/**
 * Delegate for add all button
 */
class AddAllProductsDelegate(contract: OrderDetailsViewModel) : BaseItemDelegate<ListItem, BaseProductViewHolder<*>>(
    383
) {

    /**
     * Keeps the view model under its MessageCallback type, the type AddAllProductsViewHolder
     * expects.
     */
    private val contract: MessageCallback = contract

    /**
     * Bind data to view
     */
    override fun bindViewHolder(
        model: ListItem,
        holder: BaseProductViewHolder<*>,
        payloads: List<Any>
    ) {
        // Both casts throw ClassCastException if this delegate is handed another row type or
        // holder type.
        model as OrderHeaderSection
        holder as AddAllProductsViewHolder

        // A payload list containing 2 only resets the loading flag and skips the full rebind; any
        // other payloads, including an empty list, go to the base bind.
        if (payloads.contains(2))
            holder.isLoading.set(false)
        else super.bindViewHolder(model, holder, payloads)
    }

    /**
     * Create view holder
     */
    override fun createViewHolder(parent: ViewGroup, mainList: ArrayList<*>): BaseProductViewHolder<*> {
        val binding = parent.inflateBinding<ProgressButtonBindingBase>(R.layout.item_order_add_all_products)
        val holder = AddAllProductsViewHolder(binding, contract)
        // Hands the holder to bindHolder under id 60, the same id the holder's init already uses
        // for itself.
        binding.bindHolder(60, holder)

        return holder
    }

}

/*
 * Button-layout view holder that keeps an item contract.
 */
package app.quavolix.ui

import app.ui.binding2.ButtonLayoutBinding
import contracts.ItemContract
import viewholder.BaseProductViewHolder
import listitems.EmptyStateModel

class ItemContractViewHolder(
    binding: ButtonLayoutBinding,
    val itemContract: ItemContract
) : BaseProductViewHolder<Any>(binding.root) {

    /**
     * Only casts the model, throwing ClassCastException unless it is an EmptyStateModel; nothing
     * is bound.
     */
    override fun bind(model: Any) {
        model as EmptyStateModel
    }
}
